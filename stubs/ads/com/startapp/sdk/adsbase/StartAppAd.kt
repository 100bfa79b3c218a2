// Stand-in of the Start.io SDK's com.startapp.sdk.adsbase package: only the members AdsManager
// calls; ads fill at once, locally.
package com.startapp.sdk.adsbase

import android.content.Context
import android.util.Log
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener

abstract class Ad

class StartAppAd(context: Context) : Ad() {
    enum class AdMode { AUTOMATIC }

    var isReady = false
        private set

    fun loadAd(mode: AdMode) {
        isReady = true
    }

    /** Shows and hides a ready ad at once; one not ready is reported as not displayed. */
    fun showAd(listener: AdDisplayListener?) {
        if (!isReady) {
            listener?.adNotDisplayed(this)
            return
        }
        isReady = false
        Log.i("StartApp", "interstitial shown")
        listener?.adDisplayed(this)
        listener?.adHidden(this)
    }
}
