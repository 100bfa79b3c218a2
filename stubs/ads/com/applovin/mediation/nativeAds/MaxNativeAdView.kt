// Stand-in of the AppLovin MAX SDK's com.applovin.mediation.nativeAds package: only the members
// AdsManager calls; the view is the binder's layout, with no ad rendered into it.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

class MaxNativeAdViewBinder private constructor(
    internal val layoutResourceId: Int,
    internal val titleTextViewId: Int,
    internal val bodyTextViewId: Int,
    internal val advertiserTextViewId: Int,
    internal val iconImageViewId: Int,
    internal val mediaContentViewGroupId: Int,
    internal val optionsContentViewGroupId: Int,
    internal val callToActionButtonId: Int,
) {
    class Builder(private val layoutResourceId: Int) {
        private var titleTextViewId = 0
        private var bodyTextViewId = 0
        private var advertiserTextViewId = 0
        private var iconImageViewId = 0
        private var mediaContentViewGroupId = 0
        private var optionsContentViewGroupId = 0
        private var callToActionButtonId = 0

        fun setTitleTextViewId(id: Int) = apply { titleTextViewId = id }
        fun setBodyTextViewId(id: Int) = apply { bodyTextViewId = id }
        fun setAdvertiserTextViewId(id: Int) = apply { advertiserTextViewId = id }
        fun setIconImageViewId(id: Int) = apply { iconImageViewId = id }
        fun setMediaContentViewGroupId(id: Int) = apply { mediaContentViewGroupId = id }
        fun setOptionsContentViewGroupId(id: Int) = apply { optionsContentViewGroupId = id }
        fun setCallToActionButtonId(id: Int) = apply { callToActionButtonId = id }

        fun build() = MaxNativeAdViewBinder(
            layoutResourceId, titleTextViewId, bodyTextViewId, advertiserTextViewId,
            iconImageViewId, mediaContentViewGroupId, optionsContentViewGroupId, callToActionButtonId,
        )
    }
}

class MaxNativeAdView(binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true)
    }
}
