// Stand-in of the AppLovin MAX SDK's com.applovin.mediation package: only the members AdsManager
// calls; ads fill at once, locally.
package com.applovin.mediation

interface MaxAd

/** Loads never fail here, so no error is ever made. */
interface MaxError

interface MaxAdViewAdListener {
    fun onAdLoaded(maxAd: MaxAd)
    fun onAdDisplayed(maxAd: MaxAd)
    fun onAdHidden(maxAd: MaxAd)
    fun onAdClicked(maxAd: MaxAd)
    fun onAdLoadFailed(adUnitId: String?, error: MaxError?)
    fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError)
    fun onAdExpanded(maxAd: MaxAd)
    fun onAdCollapsed(maxAd: MaxAd)
}
