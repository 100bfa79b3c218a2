/*
 * Runs the start screen. On creation it fills the banner layout and starts loading an interstitial
 * through AdsManager. A tap on the profile row and the back key both show that interstitial, if
 * one is loaded, before the screen changes. showLoadedInterstitial is the one place that checks
 * the load state, so no show call is made without an ad.
 */
package com.prinorex.wallet;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorex.wallet.csm.FragProfileActivity;

// The start: the banner, the SHIB giveaway screen (BTCFragment) and the Profile row.
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdsManager.loadBannerAd(this, findViewById(R.id.banner));
        AdsManager.loadInterstitalAd(this);

        findViewById(R.id.profile).setOnClickListener(v -> {
            // The ad is shown first and the profile screen is started on the same tap.
            showLoadedInterstitial();
            startActivity(new Intent(this, FragProfileActivity.class));
        });
    }

    @Override
    public void onBackPressed() {
        // The ad is shown before super.onBackPressed finishes the activity.
        showLoadedInterstitial();
        super.onBackPressed();
    }

    private void showLoadedInterstitial() {
        // When nothing is loaded the step is skipped, so the tap or back goes on without waiting
        // for an ad.
        if (AdsManager.isInterstitialLoaded()) {
            AdsManager.showInterstitalAd(this);
        }
    }
}
