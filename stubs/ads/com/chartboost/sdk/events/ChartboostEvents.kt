// Stand-in of the Chartboost SDK's com.chartboost.sdk.events package: only the types AdsManager
// names. Caching never fails and nothing is clicked or counted here, so CacheError, ClickEvent,
// ClickError and ImpressionEvent are never made.
package com.chartboost.sdk.events

import com.chartboost.sdk.ads.Ad

class CacheEvent internal constructor(val ad: Ad)

class ShowEvent internal constructor(internal val ad: Ad)

class DismissEvent internal constructor(internal val ad: Ad)

class ShowError internal constructor(private val reason: String) {
    override fun toString() = "ShowError: $reason"
}

class CacheError private constructor()

class ClickEvent private constructor()

class ClickError private constructor()

class ImpressionEvent private constructor()
