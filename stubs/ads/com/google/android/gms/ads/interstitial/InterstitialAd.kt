// Stand-in of the Google Mobile Ads SDK's com.google.android.gms.ads.interstitial package: only
// the members AdsManager calls; ads fill at once, locally.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/** Shows once; a second show does nothing. */
class InterstitialAd private constructor() {
    private var ready = true

    fun show(activity: Activity) {
        ready = false
        Log.i("AdMob", "interstitial shown")
    }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            callback.onAdLoaded(InterstitialAd())
        }
    }
}

abstract class InterstitialAdLoadCallback {
    abstract fun onAdLoaded(interstitialAd: InterstitialAd)
    abstract fun onAdFailedToLoad(adError: LoadAdError)
}
