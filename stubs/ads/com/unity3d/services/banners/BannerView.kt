// Stand-in of the Unity Ads SDK's com.unity3d.services.banners package: only the members
// AdsManager calls; banners fill at once, locally.
package com.unity3d.services.banners

import android.app.Activity
import android.widget.TextView

class UnityBannerSize(width: Int, height: Int)

/** Loads never fail here, so no error info is ever made. */
class BannerErrorInfo private constructor()

class BannerView(activity: Activity, placementId: String?, size: UnityBannerSize) : TextView(activity) {
    interface IListener {
        fun onBannerLoaded(bannerAdView: BannerView?)
        fun onBannerFailedToLoad(bannerAdView: BannerView?, errorInfo: BannerErrorInfo?)
        fun onBannerClick(bannerAdView: BannerView?)
        fun onBannerLeftApplication(bannerView: BannerView?)
    }

    var listener: IListener? = null

    fun load() {
        text = "Unity banner"
        listener?.onBannerLoaded(this)
    }
}
