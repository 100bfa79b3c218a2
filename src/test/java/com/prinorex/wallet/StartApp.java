/*
 * Drives the app like a user from the command line. Each tap name is turned into a resource id and
 * clicked in the showing dialog if the dialog holds that view, otherwise in the current activity.
 * Any activity the tap starts is built from its intent, so later taps act on the new screen. After
 * every step the main looper runs for two seconds, so back-end answers land first. The texts are
 * gathered by walking the visible view tree, and the screenshot is drawn from the dialog's window
 * when one is open, otherwise from the activity's.
 */
package com.prinorex.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (not a test; run alone): mvn -q test -Dtest=StartApp [-Duser=4:dave] [-Dtap=payment,...] [-Dshot=target/shot.png]
 * Starts the back-end stand-in if it is not up, signs in the user (id:username of stubs/backend/users.csv),
 * opens MainActivity, taps the rows named by their ids (following the screens they open), prints the texts
 * on screen and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.backend();
        // The default is "1:alice". A value without a colon leaves no user[1], and the run fails
        // with an index error.
        String[] user = System.getProperty("user", "1:alice").split(":");
        Host.signIn(user[0], user[1]);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        for (String tap : System.getProperty("tap", "").split(",")) {
            // An empty -Dtap splits into one empty string, which is skipped here.
            if (tap.isEmpty()) continue;
            // getIdentifier returns 0 for an unknown name; findViewById(0) then gives null, and
            // performClick throws.
            int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog is tried first, because its views are not in the activity's view
            // tree.
            View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
            (view != null ? view : activity.findViewById(id)).performClick();
            settle();
            // getNextStartedActivity removes the recorded intent, so each started screen is opened
            // only once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // asSubclass throws ClassCastException if the started class is not an Activity.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The new screen is built with the same intent, so it sees the extras that were
                // passed.
                activity = Robolectric.buildActivity(cls, next).setup().get();
                settle();
            }
            // ShadowToast is never reset here, so the text may come from an earlier tap.
            System.out.println("tapped " + tap + "; toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("screen " + activity.getClass().getSimpleName() + ":");
        print(root);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            root = dialog.getWindow().getDecorView();
            print(root);
        }
        // The bitmap takes the root's laid-out size. With the fixed 360x640dp xhdpi qualifiers
        // that is 720 x 1280 pixels, and NATIVE graphics mode makes the drawing real.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("shot", "target/shot.png"));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    static void settle() throws InterruptedException {
        // The wait is always a fixed 2000 ms. The 5000 ms limit inside idleUntil is never hit,
        // because the condition turns true at 2000.
        long end = System.currentTimeMillis() + 2000;
        Host.idleUntil(() -> System.currentTimeMillis() > end, 5000);
    }

    static void print(View v) {
        // A hidden view skips its whole subtree, so texts under a GONE parent are not printed.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews, so their texts print too; empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
