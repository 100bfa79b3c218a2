/*
 * Shows ChanceOverDialog as a DialogFragment and checks three things: it displays the daily-limit
 * message, it puts an image into topImage, and it is removed from the fragment manager when ok is
 * tapped.
 */
package com.prinorex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prinorex.wallet.csm.topsheet.ChanceOverDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChanceOverDialogTest {

    @Test
    public void showsMessageAndImageAndOkDismisses() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChanceOverDialog dialog = new ChanceOverDialog();
        dialog.show(a.getSupportFragmentManager(), "chance_over");
        // show only posts a fragment transaction, so the looper must idle before the dialog's view
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Today's Giveaway chance is over come back tomorrow",
                ((TextView) dialog.requireView().findViewById(R.id.txt_2)).getText().toString());
        ImageView image = dialog.requireView().findViewById(R.id.topImage);
        // The image is set later rather than at once, so the test polls for up to 5000 ms instead
        // of idling a single time.
        Host.idleUntil(() -> image.getDrawable() != null, 5000);
        dialog.requireView().findViewById(R.id.ok).performClick();
        // Dismissal is also a transaction, so the looper runs again before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("chance_over"));
    }
}
