// Stand-in of the ConsoliAds SDK's com.consoliads.sdk.bannerads package: only the members
// AdsManager calls or overrides.
package com.consoliads.sdk.bannerads

import android.content.Context
import android.widget.TextView
import com.consoliads.sdk.PlaceholderName

enum class ConsoliadsSdkBannerSize { Banner }

/** Empty until ConsoliadsSdk.showBanner fills it. */
class ConsoliadsSdkBannerView(context: Context) : TextView(context)

interface ConsoliadsSdkBannerAdListener {
    fun onBannerAdLoaded(adPlaceHolder: PlaceholderName?)
    fun onBannerAdFailedToLoad(adPlaceHolder: PlaceholderName?, errorCode: String)
    fun onBannerAdRefreshed(adPlaceHolder: PlaceholderName?)
    fun onBannerAdClicked(adPlaceHolder: PlaceholderName?, clickedUrl: String)
    fun onBannerAdClosed(adPlaceHolder: PlaceholderName?)
}
