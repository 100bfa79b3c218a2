// Stand-in of the AdColony SDK's com.adcolony.sdk package: only the members AdsManager calls;
// ads fill at once, locally.
package com.adcolony.sdk

import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.TextView

object AdColony {
    private var context: Context? = null

    /** Saves the application context that banner views are built with. */
    @JvmStatic
    fun configure(app: Application, appId: String?, vararg zoneIds: String?) {
        context = app.applicationContext
    }

    /** Fills at once; without configure() there is no context for a view, so nothing fills. */
    fun requestAdView(
        zoneId: String?,
        listener: AdColonyAdViewListener,
        size: AdColonyAdSize,
        options: AdColonyAdOptions?,
    ) {
        val ctx = context ?: return
        listener.onRequestFilled(AdColonyAdView(ctx))
    }

    fun requestInterstitial(zoneId: String?, listener: AdColonyInterstitialListener, options: AdColonyAdOptions?) {
        listener.onRequestFilled(AdColonyInterstitial())
    }
}

class AdColonyAdOptions

class AdColonyAdSize private constructor() {
    companion object {
        @JvmField val BANNER = AdColonyAdSize()
    }
}

class AdColonyAdView internal constructor(context: Context) : TextView(context) {
    init {
        text = "AdColony banner"
    }
}

abstract class AdColonyAdViewListener {
    abstract fun onRequestFilled(adView: AdColonyAdView?)
}

class AdColonyInterstitial internal constructor() {
    var isExpired = false
        private set

    /** Plays once: a shown ad expires. Returns false for an expired ad. */
    fun show(): Boolean {
        if (isExpired) return false
        isExpired = true
        Log.i("AdColony", "interstitial shown")
        return true
    }
}

abstract class AdColonyInterstitialListener {
    abstract fun onRequestFilled(adInterstitial: AdColonyInterstitial?)
}
