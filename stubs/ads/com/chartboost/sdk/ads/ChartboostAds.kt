// Stand-in of the Chartboost SDK's com.chartboost.sdk.ads package: only the members AdsManager
// calls; ads cache at once, locally.
package com.chartboost.sdk.ads

import android.content.Context
import android.util.Log
import android.widget.TextView
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent

interface Ad {
    fun cache()
    fun show()
}

class Banner(
    context: Context,
    location: String,
    size: BannerSize,
    private val callback: BannerCallback,
    mediation: Any?,
) : TextView(context), Ad {
    enum class BannerSize { STANDARD }

    private var cached = false

    override fun cache() {
        cached = true
        callback.onAdLoaded(CacheEvent(this), null)
    }

    /** Shows the cached banner; one never cached reports a ShowError instead. */
    override fun show() {
        if (!cached) {
            callback.onAdShown(ShowEvent(this), ShowError("banner not cached"))
            return
        }
        text = "Chartboost banner"
        callback.onAdShown(ShowEvent(this), null)
    }
}

class Interstitial(location: String, private val callback: InterstitialCallback, mediation: Any?) : Ad {
    var isCached = false
        private set

    override fun cache() {
        isCached = true
        callback.onAdLoaded(CacheEvent(this), null)
    }

    /** Shows and closes the cached ad, which must be cached again; one not cached reports a ShowError. */
    override fun show() {
        if (!isCached) {
            callback.onAdShown(ShowEvent(this), ShowError("interstitial not cached"))
            return
        }
        isCached = false
        Log.i("Chartboost", "interstitial shown")
        callback.onAdShown(ShowEvent(this), null)
        callback.onAdDismiss(DismissEvent(this))
    }
}
