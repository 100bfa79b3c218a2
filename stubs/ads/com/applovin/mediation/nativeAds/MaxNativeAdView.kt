// Stand-in of the AppLovin MAX SDK's com.applovin.mediation.nativeAds package: only the members
// AdsManager calls; the view is the binder's layout, with no ad rendered into it.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

/** Keeps the layout; the view ids name where an ad would be rendered, and none is rendered here. */
class MaxNativeAdViewBinder private constructor(internal val layoutResourceId: Int) {
    class Builder(private val layoutResourceId: Int) {
        fun setTitleTextViewId(id: Int) = this
        fun setBodyTextViewId(id: Int) = this
        fun setAdvertiserTextViewId(id: Int) = this
        fun setIconImageViewId(id: Int) = this
        fun setMediaContentViewGroupId(id: Int) = this
        fun setOptionsContentViewGroupId(id: Int) = this
        fun setCallToActionButtonId(id: Int) = this

        fun build() = MaxNativeAdViewBinder(layoutResourceId)
    }
}

class MaxNativeAdView(binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true)
    }
}
