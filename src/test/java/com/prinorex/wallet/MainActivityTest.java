/*
 * Tests MainActivity with the local back end up and user 7 signed in. It covers the URLs built
 * from Constatnt, the start screen's balance, claim button and banner, the interstitial shown on
 * the profile row and on back, and the alert shown when there is no network.
 */
package com.prinorex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinorex.wallet.csm.FragProfileActivity;
import com.prinorex.wallet.helper.Constatnt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
        // Signing in here also covers tests that build the activity directly instead of through
        // Host.open.
        Host.signIn("7", "grace");
    }

    @Test
    public void backendAddressComesFromNativeKey() {
        // APIKEY must be a local http address, and CheckBTC_Url must be APIKEY followed by
        // "api_checkshib.php/".
        assertTrue(Constatnt.APIKEY.startsWith("http://localhost:"));
        assertEquals(Constatnt.APIKEY + "api_checkshib.php/", Constatnt.CheckBTC_Url);
    }

    @Test
    public void startShowsBannerAndClaimScreen() throws Exception {
        MainActivity a = Host.open(MainActivity.class, "7", "grace").get();
        TextView balance = a.findViewById(R.id.taka);
        // The balance arrives by request, so the test waits for user 7's expected "0" instead of
        // reading it at once.
        Host.idleUntil(() -> balance.getText().toString().equals("0"), 5000);
        // With today's claim still unused, the claim button shows and the timer stays hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btcbutton).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.timeshow).getVisibility());
        LinearLayout banner = a.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The saved banner type, from the defaults AppController loads, must select the AdMob
        // banner.
        assertEquals("AdMob banner", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void profileRowAndBackShowTheLoadedInterstitial() throws Exception {
        // Built directly, without waiting for the loading dialog, since only the ad flow is
        // checked here.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.profile).performClick();
        // One AdMob log line means the interstitial was shown once before the profile screen
        // started.
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
        assertEquals(FragProfileActivity.class.getName(),
                shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AdsManager.isInterstitialLoaded());
        c.get().onBackPressed();
        // Back adds a second AdMob line, which means the interstitial reloaded after the first
        // show, and then finishes the activity.
        assertEquals(2, ShadowLog.getLogsForTag("AdMob").size());
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void startWithoutNetworkTellsTheUser() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the case check_n treats as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The alert must be showing right after setup, so the offline check runs while the screen
        // is created.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
