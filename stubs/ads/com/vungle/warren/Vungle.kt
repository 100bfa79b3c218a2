// Stand-in of the Vungle SDK's com.vungle.warren package: only the members AdsManager calls; ads
// fill at once, locally, once Vungle.init has run.
package com.vungle.warren

import android.content.Context
import android.util.Log
import android.widget.TextView
import com.vungle.warren.error.VungleException

class AdConfig private constructor() {
    enum class AdSize { BANNER }
}

class BannerAdConfig {
    internal var adSize: AdConfig.AdSize? = null

    fun setAdSize(adSize: AdConfig.AdSize) {
        this.adSize = adSize
    }
}

class VungleBanner internal constructor(context: Context) : TextView(context) {
    init {
        text = "Vungle banner"
    }
}

interface LoadAdCallback {
    fun onAdLoad(p0: String?)
    fun onError(p0: String?, p1: VungleException?)
}

interface PlayAdCallback {
    fun creativeId(p0: String?)
    fun onAdStart(p0: String?)
    fun onAdEnd(p0: String?, p1: Boolean, p2: Boolean)
    fun onAdEnd(p0: String?)
    fun onAdClick(p0: String?)
    fun onAdRewarded(p0: String?)
    fun onAdLeftApplication(p0: String?)
    fun onError(p0: String?, p1: VungleException?)
    fun onAdViewed(p0: String?)
}

object Vungle {
    internal var context: Context? = null
    private val loaded = mutableSetOf<String?>()

    /** Saves the context that banner views are built with. */
    @JvmStatic
    fun init(appId: String?, context: Context) {
        this.context = context
    }

    fun isInitialized(): Boolean = context != null

    fun loadAd(id: String?, callback: LoadAdCallback?) {
        if (!isInitialized()) {
            callback?.onError(id, VungleException("Vungle is not initialized"))
            return
        }
        loaded += id
        callback?.onAdLoad(id)
    }

    fun canPlayAd(id: String?): Boolean = id in loaded

    /** Plays a loaded ad to the end, after which it must be loaded again. */
    fun playAd(id: String?, config: AdConfig?, callback: PlayAdCallback?) {
        if (!loaded.remove(id)) {
            callback?.onError(id, VungleException("Ad $id is not loaded"))
            return
        }
        callback?.onAdStart(id)
        Log.i("Vungle", "interstitial shown")
        callback?.onAdEnd(id)
    }
}

object Banners {
    private val loaded = mutableSetOf<String?>()

    /** Needs Vungle.init and a banner size set on the config. */
    fun loadBanner(id: String?, config: BannerAdConfig, callback: LoadAdCallback?) {
        val error = when {
            !Vungle.isInitialized() -> "Vungle is not initialized"
            config.adSize == null -> "No banner size set"
            else -> null
        }
        if (error != null) {
            callback?.onError(id, VungleException(error))
            return
        }
        loaded += id
        callback?.onAdLoad(id)
    }

    /** A new view for a loaded id, null for one never loaded. */
    fun getBanner(id: String?, config: BannerAdConfig, callback: PlayAdCallback?): VungleBanner? {
        val context = Vungle.context ?: return null
        return if (id in loaded) VungleBanner(context) else null
    }
}
