// Stand-in of the ironSource SDK's com.ironsource.mediationsdk package: only the members
// AdsManager calls; ads fill at once, locally.
package com.ironsource.mediationsdk

import android.app.Activity
import android.util.Log
import android.widget.TextView
import com.ironsource.mediationsdk.sdk.BannerListener

class ISBannerSize private constructor() {
    companion object {
        @JvmField val BANNER = ISBannerSize()
    }
}

/** Empty until IronSource.loadBanner fills it. */
class IronSourceBannerLayout internal constructor(activity: Activity) : TextView(activity) {
    internal var listener: BannerListener? = null

    fun setBannerListener(listener: BannerListener?) {
        this.listener = listener
    }
}

object IronSource {
    enum class AD_UNIT { BANNER, INTERSTITIAL }

    private var appKey: String? = null
    private var interstitialReady = false

    fun init(activity: Activity, appKey: String?, vararg adUnits: AD_UNIT) {
        this.appKey = appKey
    }

    fun createBanner(activity: Activity, size: ISBannerSize) = IronSourceBannerLayout(activity)

    fun loadBanner(banner: IronSourceBannerLayout) {
        banner.text = "ironSource banner"
        banner.listener?.onBannerAdLoaded()
    }

    fun loadInterstitial() {
        interstitialReady = true
    }

    fun isInterstitialReady(): Boolean = interstitialReady

    fun showInterstitial() {
        interstitialReady = false
        Log.i("IronSource", "interstitial shown")
    }
}
