// Stand-in of the Google Mobile Ads SDK's com.google.android.gms.ads package: only the members
// AdsManager calls; ads fill at once, locally.
package com.google.android.gms.ads

import android.content.Context
import android.widget.TextView

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize private constructor() {
    companion object {
        @JvmField val BANNER = AdSize()
    }
}

class AdView(context: Context) : TextView(context) {
    var adUnitId: String? = null
    private var adSize: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    /** Like the real view, refuses to load before the ad size and ad unit id are set. */
    fun loadAd(request: AdRequest) {
        check(adSize != null && adUnitId != null) { "The ad size and ad unit ID must be set before loadAd is called." }
        text = "AdMob banner"
    }
}

/** Loads never fail here, so no error is ever made. */
class LoadAdError private constructor()
