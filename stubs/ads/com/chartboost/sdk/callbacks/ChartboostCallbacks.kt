// Stand-in of the Chartboost SDK's com.chartboost.sdk.callbacks package: only the members
// AdsManager overrides.
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent

interface BannerCallback {
    fun onAdRequestedToShow(showEvent: ShowEvent)
    fun onAdShown(showEvent: ShowEvent, showError: ShowError?)
    fun onAdClicked(clickEvent: ClickEvent, clickError: ClickError?)
    fun onAdLoaded(cacheEvent: CacheEvent, cacheError: CacheError?)
    fun onImpressionRecorded(impressionEvent: ImpressionEvent)
}

interface InterstitialCallback {
    fun onAdRequestedToShow(showEvent: ShowEvent)
    fun onAdShown(showEvent: ShowEvent, showError: ShowError?)
    fun onAdClicked(clickEvent: ClickEvent, clickError: ClickError?)
    fun onAdDismiss(dismissEvent: DismissEvent)
    fun onAdLoaded(cacheEvent: CacheEvent, cacheError: CacheError?)
    fun onImpressionRecorded(impressionEvent: ImpressionEvent)
}
