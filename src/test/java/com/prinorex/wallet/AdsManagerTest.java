/*
 * Robolectric tests of AdsManager. They run each provider name saved in preferences through banner
 * loading and interstitial loading, and check the views inside the native ad layout. Each check
 * first writes the provider key, then reads back the state AdsManager leaves: a layout's
 * visibility and children, the interstitial load flag, or log lines.
 */
package com.prinorex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    /**
     * Provider keys the tests expect AdsManager to handle for both banners and interstitials. A
     * provider AdsManager gains or drops must be changed here as well.
     */
    static final String[] PROVIDERS = {"consoliads", "adcolony", "vungle", "admob", "unity", "iron_source", "applovin", "start_io", "chartboost"};
    Activity activity;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The default preferences file, where the tests store banner_ad_type and
        // interstital_ad_type.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    LinearLayout banner(String provider) {
        prefs.edit().putString("banner_ad_type", provider).commit();
        LinearLayout layout = new LinearLayout(activity);
        // The layout starts GONE, so the checks below show whether loadBannerAd made it visible.
        layout.setVisibility(View.GONE);
        AdsManager.loadBannerAd(activity, layout);
        return layout;
    }

    @Test
    public void bannerFillsTheLayoutFromTheSavedProvider() {
        for (String provider : PROVIDERS) {
            LinearLayout layout = banner(provider);
            // Every known provider must make the layout visible and add exactly one TextView whose
            // text ends in "banner", for example "AdMob banner".
            assertEquals(provider, View.VISIBLE, layout.getVisibility());
            assertEquals(provider, 1, layout.getChildCount());
            assertTrue(provider, ((TextView) layout.getChildAt(0)).getText().toString().endsWith("banner"));
        }
        // An unknown name and a missing key (null) must both leave the layout hidden and empty.
        for (String unknown : new String[] {"other", null}) {
            LinearLayout layout = banner(unknown);
            assertEquals(View.GONE, layout.getVisibility());
            assertEquals(0, layout.getChildCount());
        }
    }

    @Test
    public void interstitialLoadsShowsAndReloads() {
        for (String provider : PROVIDERS) {
            prefs.edit().putString("interstital_ad_type", provider).commit();
            AdsManager.loadInterstitalAd(activity);
            assertTrue(provider, AdsManager.isInterstitialLoaded());
            // Clearing the log first makes the count below cover only this show call.
            ShadowLog.clear();
            AdsManager.showInterstitalAd(activity);
            // Exactly one "interstitial shown" line per show call.
            assertEquals(provider, 1, ShadowLog.getLogs().stream().filter(l -> l.msg.equals("interstitial shown")).count());
            // After showing, an ad is loaded again, so a later show needs no new load call.
            assertTrue(provider, AdsManager.isInterstitialLoaded());
        }
        // With an unknown saved type, isInterstitialLoaded must report false without a new load
        // call, so it depends on the type saved at the time of the call.
        prefs.edit().putString("interstital_ad_type", "other").commit();
        assertFalse(AdsManager.isInterstitialLoaded());
    }

    @Test
    public void nativeAdViewHoldsTheLayoutsViews() {
        View view = AdsManager.loadApplovinNativeAd(activity);
        // The native ad view must contain each of these views from its layout.
        for (int id : new int[] {R.id.title_text_view, R.id.body_text_view, R.id.advertiser_textView, R.id.icon_image_view,
                R.id.media_view_container, R.id.options_view, R.id.cta_button}) {
            assertNotNull(view.findViewById(id));
        }
    }
}
