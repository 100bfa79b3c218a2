// Stand-in of the ConsoliAds SDK's com.consoliads.sdk package: only the members AdsManager calls;
// ads fill at once, locally.
package com.consoliads.sdk

import android.app.Activity
import android.util.Log
import com.consoliads.sdk.bannerads.ConsoliadsSdkBannerAdListener
import com.consoliads.sdk.bannerads.ConsoliadsSdkBannerSize
import com.consoliads.sdk.bannerads.ConsoliadsSdkBannerView

enum class PlaceholderName { Default }

/** Callers build a new instance for every call, so the interstitial state is process-wide. */
class ConsoliadsSdk {
    fun showBanner(
        activity: Activity,
        size: ConsoliadsSdkBannerSize,
        bannerView: ConsoliadsSdkBannerView,
        listener: ConsoliadsSdkBannerAdListener,
    ) {
        bannerView.text = "ConsoliAds banner"
        listener.onBannerAdLoaded(PlaceholderName.Default)
    }

    fun loadInterstitial() {
        interstitialAvailable = true
    }

    fun isInterstitialAvailable(): Boolean = interstitialAvailable

    fun showInterstitial(activity: Activity) {
        interstitialAvailable = false
        Log.i("ConsoliAds", "interstitial shown")
    }

    private companion object {
        var interstitialAvailable = false
    }
}
