package com.prinorex.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.prinorex.wallet.helper.Constatnt;

import java.io.File;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the host does around the app in tests and the start runner: back end, sign-in, media, looper. */
public class Host {

    static Process backend;

    /** Starts the back-end stand-in (stubs/backend) on the port the native key names, unless it is up. */
    public static void backend() throws Exception {
        int port = Uri.parse(Constatnt.Main_Url).getPort();
        if (listening(port)) return;
        backend = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dport=" + port, "stubs/backend/Backend.java").inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::destroy));
        long end = System.currentTimeMillis() + 30000;
        while (!listening(port)) {
            if (System.currentTimeMillis() > end || !backend.isAlive()) throw new IllegalStateException("back end did not start");
            Thread.sleep(200);
        }
    }

    /** Stops the stand-in that backend() started, so requests fail as on a lost network; the next backend() starts it again. */
    public static void backendDown() throws InterruptedException {
        backend.destroy();
        backend.waitFor();
    }

    static boolean listening(int port) {
        try (Socket ignored = new Socket("localhost", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The sign-in stand-in: saves the user as the app reads it back (AppController.getId, getUsername). */
    public static void signIn(String id, String username) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Constatnt.ID, id).putString(Constatnt.USERNAME, username).commit();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** Signs the user in, opens the screen and waits until its loading dialog closes on the back end's answer. */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen, String id, String username) throws InterruptedException {
        signIn(id, username);
        ActivityController<T> c = Robolectric.buildActivity(screen).setup();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000);
        return c;
    }

    /** Runs the main looper until the condition holds (Volley answers arrive on it). */
    public static void idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }
}
