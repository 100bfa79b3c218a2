// Stand-in of the AppLovin MAX SDK's com.applovin.mediation.ads package: only the members
// AdsManager calls; ads fill at once, locally.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener

class MaxAdView(adUnitId: String?, context: Context) : TextView(context) {
    private var listener: MaxAdViewAdListener? = null
    private val ad = object : MaxAd {}

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        text = "AppLovin banner"
        listener?.onAdLoaded(ad)
    }

    /** The one local fill never changes, so there is nothing to refresh. */
    fun startAutoRefresh() {}
}

class MaxInterstitialAd(adUnitId: String?, activity: Activity) {
    var isReady = false
        private set

    fun loadAd() {
        isReady = true
    }

    fun showAd() {
        isReady = false
        Log.i("AppLovin", "interstitial shown")
    }
}
