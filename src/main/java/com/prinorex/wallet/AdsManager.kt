/*
 * Shows banner and interstitial ads from one of several ad SDKs, picking the provider on every
 * call from a saved preference string. loadBannerAd puts a banner into the caller's LinearLayout,
 * in most branches only after that provider reports a load, and replaces whatever the layout held.
 * Interstitial state lives in the private nullable fields and the Unity flag, which the load
 * callbacks fill. isInterstitialLoaded reads that state, and showInterstitalAd shows the ad and
 * then asks for the next load, either at once or from a closing callback. A provider value that no
 * branch matches does nothing, and isInterstitialLoaded returns false for it.
 */
package com.prinorex.wallet

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAdOptions
import com.adcolony.sdk.AdColonyAdSize
import com.adcolony.sdk.AdColonyAdView
import com.adcolony.sdk.AdColonyAdViewListener
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdkUtils
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.consoliads.sdk.ConsoliadsSdk
import com.consoliads.sdk.PlaceholderName
import com.consoliads.sdk.bannerads.ConsoliadsSdkBannerAdListener
import com.consoliads.sdk.bannerads.ConsoliadsSdkBannerSize
import com.consoliads.sdk.bannerads.ConsoliadsSdkBannerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.prinorex.wallet.helper.AppController
import com.prinorex.wallet.helper.PrefManager
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import com.vungle.warren.AdConfig
import com.vungle.warren.BannerAdConfig
import com.vungle.warren.Banners
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.VungleBanner
import com.vungle.warren.error.VungleException
import kotlin.jvm.JvmStatic

object AdsManager {

    /**
     * Filled only by the start_io load branch and kept there while it reports ready. It stays null
     * until loadInterstitalAd has run for that type.
     */
    private var startAppAd: StartAppAd? = null
    /**
     * Set by the load callback and cleared on a load failure and right after showing. A non-null
     * value therefore means one loaded ad that has not been shown yet.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Replaced only when it is null or reports not ready, so a ready ad survives repeated load
     * calls.
     */
    private var maxInterstitialAd: MaxInterstitialAd? = null
    /**
     * The only readiness signal kept for Unity, because no ad object is held. It is true from a
     * successful load until a show starts or a later load fails.
     */
    private var isUnityAdLoaded = false

    /**
     * Written only when a request is filled and never cleared here, so readiness also has to check
     * isExpired.
     */
    private var adColonyInterstitialAd: AdColonyInterstitial? = null

    /**
     * Replaced by a new instance on every load call, whether or not the previous one was cached or
     * shown.
     */
    private var chartboostInterstitial: Interstitial? = null

    /**
     * Reads "banner_ad_type" on each call. If no branch matches, the layout keeps its views and
     * visibility. The consoliads, admob, unity, iron_source and start_io branches cast the context
     * to Activity, so for those types a non-Activity context throws ClassCastException.
     */
    @JvmStatic
    fun loadBannerAd(context: Context, linearLayout: LinearLayout) {

        when (PrefManager.getSavedString(context, "banner_ad_type")) {

            "consoliads" -> {
                // Created before the request and captured by the listener, so the view that the
                // SDK fills is the same one added to the layout.
                val bannerView = ConsoliadsSdkBannerView(context)
                val consoliadsSdk = ConsoliadsSdk()
                consoliadsSdk.showBanner(
                    context as Activity,
                    ConsoliadsSdkBannerSize.Banner,
                    bannerView,
                    object : ConsoliadsSdkBannerAdListener {
                        // The layout is shown and refilled only on a successful load. The failure
                        // and other callbacks are empty, so a failed load leaves the layout's
                        // previous contents and visibility unchanged.
                        override fun onBannerAdLoaded(adPlaceHolder: PlaceholderName?) {
                            linearLayout.apply {
                                visibility = View.VISIBLE
                                removeAllViews()
                                addView(bannerView)
                            }
                        }

                        override fun onBannerAdFailedToLoad(
                            adPlaceHolder: PlaceholderName?,
                            errorCode: String,
                        ) {

                        }

                        override fun onBannerAdRefreshed(adPlaceHolder: PlaceholderName?) {

                        }

                        override fun onBannerAdClicked(
                            adPlaceHolder: PlaceholderName?,
                            clickedUrl: String,
                        ) {
                        }

                        override fun onBannerAdClosed(adPlaceHolder: PlaceholderName?) {
                        }

                    })
            }

            "adcolony" -> {

                // The ad view arrives only through onRequestFilled. No other callback is
                // overridden, so an unfilled request leaves the layout as it was.
                AdColony.requestAdView(
                    PrefManager.getSavedString(context, "adcolony_banner_id"),
                    object : AdColonyAdViewListener() {
                        override fun onRequestFilled(adView: AdColonyAdView?) {
                            linearLayout.apply {
                                visibility = View.VISIBLE
                                removeAllViews()
                                addView(adView)
                            }
                        }
                    },
                    AdColonyAdSize.BANNER,
                    AdColonyAdOptions()
                )
            }

            "vungle" -> {
                // The same config object goes to both loadBanner and getBanner below, so the
                // banner that is fetched matches the size that was loaded.
                val bannerAdConfig = BannerAdConfig()
                bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER)


                Banners.loadBanner(
                    PrefManager.getSavedString(
                        context,
                        "vungle_banner_id"
                    ), bannerAdConfig, object : LoadAdCallback {
                        override fun onAdLoad(p0: String?) {
                            // getBanner runs only inside onAdLoad, after the load has finished.
                            // The id is read from preferences again and must match the one used
                            // for loading.
                            val vungleBanner: VungleBanner? = Banners.getBanner(
                                PrefManager.getSavedString(
                                    context,
                                    "vungle_banner_id"
                                ), bannerAdConfig, null
                            )
                            linearLayout.apply {
                                visibility = View.VISIBLE
                                removeAllViews()
                                addView(vungleBanner)
                            }
                        }

                        override fun onError(p0: String?, p1: VungleException?) {
                        }

                    })
            }

            "admob" -> {
                // Unlike the callback-driven branches, this one adds the view and makes the layout
                // visible right away. The ad then fills the view when loadAd completes, so the
                // layout can be visible before any ad appears.
                val mAdView = AdView(context as Activity)
                val adRequest: AdRequest = AdRequest.Builder().build()
                val adSize: AdSize = AdSize.BANNER
                mAdView.adUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID"
                mAdView.setAdSize(adSize)
                mAdView.loadAd(adRequest)
                val params: RelativeLayout.LayoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                linearLayout.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                    addView(mAdView, params)
                }
            }

            "unity" -> {

                // Uses a fixed 320 by 50 size regardless of the screen, while the applovin branch
                // sizes its banner per device.
                val unityBanner = BannerView(
                    context as Activity,
                    PrefManager.getSavedString(context, "unity_banner_id"),
                    UnityBannerSize(320, 50)
                )



                // The listener is assigned before load() is called, so the loaded callback has
                // somewhere to go when the load finishes.
                unityBanner.listener = object : BannerView.IListener {
                    override fun onBannerLoaded(bannerAdView: BannerView?) {
                        linearLayout.apply {
                            visibility = View.VISIBLE
                            removeAllViews()
                            addView(bannerAdView)
                        }
                    }

                    override fun onBannerFailedToLoad(
                        bannerAdView: BannerView?,
                        errorInfo: BannerErrorInfo?,
                    ) {
                    }

                    override fun onBannerClick(bannerAdView: BannerView?) {

                    }

                    override fun onBannerLeftApplication(bannerView: BannerView?) {
                    }
                }

                unityBanner.load()
            }

            "iron_source" -> {

                // Initialises the SDK for the banner unit on every banner call. The app key is
                // read through the AppController instance rather than through the passed context.
                IronSource.init(
                    context as Activity,
                    PrefManager.getSavedString(AppController.getInstance(), "iron_source_app_key"),
                    IronSource.AD_UNIT.BANNER
                );

                // This branch attaches the banner before it loads and waits for the loaded
                // callback only to make the layout visible. Until then the layout keeps whatever
                // visibility it had.
                val bannerLayout = IronSource.createBanner(context, ISBannerSize.BANNER)

                val layoutParams: FrameLayout.LayoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                // Replaces any banner already in the layout, as the other providers do.
                linearLayout.removeAllViews()
                linearLayout.addView(bannerLayout, 0, layoutParams)

                bannerLayout.setBannerListener(object : BannerListener {
                    override fun onBannerAdLoaded() {

                        // call when the banner is loaded in case of automatic load its call when the auto refresh occured
                        linearLayout.visibility = View.VISIBLE
                    }

                    // runOnUiThread makes the view removal run on the main thread whichever thread
                    // delivers the callback. Visibility is left as it was, so an empty layout may
                    // stay visible.
                    override fun onBannerAdLoadFailed(error: IronSourceError) {
                        (context as Activity).runOnUiThread {
                            linearLayout.removeAllViews()
                        }
                    }

                    override fun onBannerAdClicked() {
                    }


                    override fun onBannerAdScreenPresented() {
                    }


                    override fun onBannerAdScreenDismissed() {

                    }


                    override fun onBannerAdLeftApplication() {

                    }
                })

                // Called after the listener is set, so load results reach the callbacks above.
                IronSource.loadBanner(bannerLayout)

            }

            "applovin" -> {

                // The height is 90 dp on tablets and 50 dp otherwise, converted to pixels. On a
                // phone with density 2.0, for example, 50 dp gives 100 px.
                val width = FrameLayout.LayoutParams.MATCH_PARENT
                val heightPx = AppLovinSdkUtils.dpToPx(
                    context, if (AppLovinSdkUtils.isTablet(context)) 90 else 50
                )

                val maxAdView = MaxAdView(
                    PrefManager.getSavedString(context, "applovin_banner_id"),
                    context
                )
                val layoutParams = FrameLayout.LayoutParams(width, heightPx, Gravity.TOP)
                maxAdView.layoutParams = layoutParams

                // These params replace the ones set just above and drop the TOP gravity.
                maxAdView.layoutParams = FrameLayout.LayoutParams(width, heightPx)

                // Each onAdLoaded call removes all views and re-adds the same maxAdView, so
                // repeated loads leave one copy in the layout.
                maxAdView.setListener(object : MaxAdViewAdListener {
                    override fun onAdLoaded(maxAd: MaxAd) {

                        linearLayout.apply {
                            visibility = View.VISIBLE
                            removeAllViews()
                            addView(maxAdView)
                        }

                    }

                    override fun onAdDisplayed(maxAd: MaxAd) {

                    }

                    override fun onAdHidden(maxAd: MaxAd) {

                    }

                    override fun onAdClicked(maxAd: MaxAd) {

                    }

                    // A failure is only logged, and the layout keeps its previous state.
                    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                        Log.d("APPLOVIN", "onAdLoadFailed: $error")
                    }

                    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {

                    }

                    override fun onAdExpanded(maxAd: MaxAd) {

                    }

                    override fun onAdCollapsed(maxAd: MaxAd) {

                    }
                })

                // Load an ad.
                maxAdView.loadAd()
                // Auto-refresh starts right after the first load request on this view.
                maxAdView.startAutoRefresh()
            }

            "start_io" -> {

                // No listener is set here, so the banner is added and the layout shown at once,
                // before any ad has loaded.
                var banner: Banner = Banner(context as Activity)

                var params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                linearLayout.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                    addView(banner, params)
                }

            }

            "chartboost" -> {
                // Create an ad.
                val banner: com.chartboost.sdk.ads.Banner = com.chartboost.sdk.ads.Banner(
                    context,
                    "location",
                    com.chartboost.sdk.ads.Banner.BannerSize.STANDARD,
                    object : BannerCallback {
                        override fun onAdRequestedToShow(showEvent: ShowEvent) {

                        }

                        override fun onAdShown(showEvent: ShowEvent, showError: ShowError?) {

                        }

                        override fun onAdClicked(clickEvent: ClickEvent, clickError: ClickError?) {

                        }

                        // The banner is shown from the cache callback that follows the cache()
                        // call below.
                        override fun onAdLoaded(cacheEvent: CacheEvent, cacheError: CacheError?) {
                            cacheEvent.ad.show()
                        }

                        override fun onImpressionRecorded(impressionEvent: ImpressionEvent) {

                        }
                    }, null
                )

                // The view is added before cache() is called, so it is already in the layout when
                // onAdLoaded shows it.
                linearLayout.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                    addView(banner)
                }

                // Cache the ad.
                banner.cache()

            }
        }
    }

    /**
     * Takes no arguments and reads "interstital_ad_type" through the AppController instance. Each
     * branch reports readiness from the state its load path keeps, either a field, a flag or a
     * query to the SDK.
     */
    @JvmStatic
    fun isInterstitialLoaded(): Boolean {

        when (PrefManager.getSavedString(
            AppController.getInstance(),
            "interstital_ad_type"
        )) {

            "consoliads" -> {
                return ConsoliadsSdk().isInterstitialAvailable()
            }

            "adcolony" -> {

                // A filled ad can expire, and the field is never cleared, so non-null alone is not
                // enough.
                return adColonyInterstitialAd != null && !adColonyInterstitialAd!!.isExpired
            }

            "vungle" -> {

                return Vungle.canPlayAd(
                    PrefManager.getSavedString(
                        AppController.getInstance(),
                        "vungle_interstital_id"
                    )
                )
            }

            "chartboost" -> {
                // Checks only the instance created by the most recent load call.
                return chartboostInterstitial != null && chartboostInterstitial!!.isCached
            }

            "admob" -> {
                // Showing clears this field, so after a show this stays false until the reload
                // succeeds.
                return mInterstitialAd != null
            }

            "unity" -> {
                return isUnityAdLoaded
            }

            "iron_source" -> {
                return IronSource.isInterstitialReady()
            }

            "applovin" -> {
                // Non-null and ready; a created instance whose load has not finished returns
                // false.
                return maxInterstitialAd != null && maxInterstitialAd!!.isReady
            }

            "start_io" -> {
                return startAppAd != null && startAppAd!!.isReady
            }

            else -> return false
        }
    }

    /**
     * Most branches call loadInterstitalAd right after show. The vungle, unity and start_io
     * branches reload only from the callback that ends the ad. The adcolony, applovin, start_io
     * and chartboost branches use safe calls, so with no loaded ad nothing is shown, though the
     * adcolony, applovin and chartboost branches still request a load.
     */
    @JvmStatic
    fun showInterstitalAd(activity: Activity) {

        when (PrefManager.getSavedString(
            AppController.getInstance(),
            "interstital_ad_type"
        )) {

            "consoliads" -> {
                val consoliadsSdk = ConsoliadsSdk()
                consoliadsSdk.showInterstitial(activity)
                // A fresh SDK object is created here and again in the load branch; the next load
                // is requested as soon as show returns.
                loadInterstitalAd(activity)
            }

            "adcolony" -> {
                adColonyInterstitialAd?.show()
                loadInterstitalAd(activity)
            }

            "vungle" -> {
                // The reload happens only in the one-argument onAdEnd overload. onError and the
                // three-argument onAdEnd do nothing, so those paths request no new load here.
                Vungle.playAd(
                    PrefManager.getSavedString(
                        AppController.getInstance(),
                        "vungle_interstital_id"
                    ), null, object : PlayAdCallback {
                        override fun creativeId(p0: String?) {

                        }

                        override fun onAdStart(p0: String?) {

                        }

                        override fun onAdEnd(p0: String?, p1: Boolean, p2: Boolean) {

                        }

                        override fun onAdEnd(p0: String?) {
                            loadInterstitalAd(activity)
                        }

                        override fun onAdClick(p0: String?) {

                        }

                        override fun onAdRewarded(p0: String?) {

                        }

                        override fun onAdLeftApplication(p0: String?) {

                        }

                        override fun onError(p0: String?, p1: VungleException?) {
                        }

                        override fun onAdViewed(p0: String?) {
                        }
                    }
                )
            }

            "admob" -> {
                // The field is cleared as soon as show is called, so the same ad object cannot be
                // shown twice. The reload callback sets the field again later.
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(activity)
                    mInterstitialAd = null
                    loadInterstitalAd(activity)
                }
            }


            "unity" -> {


                // Cleared before show, so isInterstitialLoaded reports false while the ad plays.
                // The reload runs only on show completion, so a failed show leaves the flag false
                // and requests no new load.
                isUnityAdLoaded = false

                UnityAds.show(
                    activity,
                    PrefManager.getSavedString(activity, "unity_interstital_id"),
                    UnityAdsShowOptions(),
                    object : IUnityAdsShowListener {
                        override fun onUnityAdsShowFailure(
                            placementId: String?,
                            error: UnityAds.UnityAdsShowError?,
                            message: String?,
                        ) {
                        }

                        override fun onUnityAdsShowStart(placementId: String?) {
                        }

                        override fun onUnityAdsShowClick(placementId: String?) {
                        }

                        override fun onUnityAdsShowComplete(
                            placementId: String?,
                            state: UnityAds.UnityAdsShowCompletionState?,
                        ) {
                            loadInterstitalAd(activity)
                        }
                    }
                )
            }

            "iron_source" -> {
                IronSource.showInterstitial()
                loadInterstitalAd(activity)
            }

            "applovin" -> {
                // The load branch makes a new instance only if this one now reports not ready. If
                // it still reports ready, nothing new is requested.
                maxInterstitialAd?.showAd()
                loadInterstitalAd(activity)
            }

            "start_io" -> {
                // The reload comes only from adHidden. adNotDisplayed is empty, so a failed
                // display requests no new load here.
                startAppAd?.showAd(object : AdDisplayListener {
                    override fun adHidden(p0: Ad?) {
                        loadInterstitalAd(activity)
                    }

                    override fun adDisplayed(p0: Ad?) {

                    }

                    override fun adClicked(p0: Ad?) {

                    }

                    override fun adNotDisplayed(p0: Ad?) {

                    }
                })
            }

            "chartboost" -> {
                // The load call replaces the field with a new Interstitial at once, after show has
                // been called on the old one.
                chartboostInterstitial?.show()
                loadInterstitalAd(activity)
            }

        }
    }

    /**
     * Reads the provider through the passed activity, whereas the other two interstitial methods
     * use the AppController instance. Each branch either fills this object's fields from callbacks
     * or leaves readiness to the SDK.
     */
    @JvmStatic
    fun loadInterstitalAd(activity: Activity) {

        when (PrefManager.getSavedString(activity, "interstital_ad_type")) {

            "consoliads" -> {
                val consoliadsSdk = ConsoliadsSdk()
                consoliadsSdk.loadInterstitial()
            }

            "adcolony" -> {
                // The field changes only when the request is filled. Until then an earlier ad,
                // possibly expired, stays in place.
                AdColony.requestInterstitial(
                    PrefManager.getSavedString(activity, "adcolony_interstital_id"),
                    object : AdColonyInterstitialListener() {
                        override fun onRequestFilled(adInterstitial: AdColonyInterstitial?) {
                            adColonyInterstitialAd = adInterstitial
                        }
                    },
                    AdColonyAdOptions()
                )
            }

            "vungle" -> {
                // Nothing is requested if the SDK is not initialised. Vungle.canPlayAd in
                // isInterstitialLoaded then decides readiness.
                if (Vungle.isInitialized()) {
                    Vungle.loadAd(
                        PrefManager.getSavedString(activity, "vungle_interstital_id"),
                        object : LoadAdCallback {
                            override fun onAdLoad(p0: String?) {
                            }

                            override fun onError(p0: String?, p1: VungleException?) {
                            }
                        }
                    )
                }
            }


            "admob" -> {
                val adRequest = AdRequest.Builder().build()

                InterstitialAd.load(
                    activity,
                    "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd
                            Log.i("TAG", "onAdLoaded")
                        }

                        // Clearing on failure keeps isInterstitialLoaded false until a later load
                        // succeeds.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d("TAG", adError.toString())
                            mInterstitialAd = null
                        }
                    })

            }

            "unity" -> {
                // Only the flag records the result; the placement id is read again from
                // preferences when showing.
                UnityAds.load(
                    PrefManager.getSavedString(activity, "unity_interstital_id"),
                    object : IUnityAdsLoadListener {
                        override fun onUnityAdsAdLoaded(placementId: String?) {
                            isUnityAdLoaded = true
                        }

                        override fun onUnityAdsFailedToLoad(
                            placementId: String?,
                            error: UnityAds.UnityAdsLoadError?,
                            message: String?,
                        ) {

                            // A failed load resets the flag, even if an earlier successful load
                            // had set it.
                            isUnityAdLoaded = false
                        }
                    }
                )
            }

            "iron_source" -> {
                // Initialises for the interstitial unit on every load call, then requests the
                // load; readiness is queried from the SDK.
                IronSource.init(
                    activity,
                    PrefManager.getSavedString(
                        AppController.getInstance(),
                        "iron_source_app_key"
                    ),
                    IronSource.AD_UNIT.INTERSTITIAL
                );
                IronSource.loadInterstitial()
            }

            "applovin" -> {

                // On the first call the field is null, so an instance is created and loaded. A
                // second call while it reports ready does nothing. A call while it is still
                // loading, and so not ready, replaces it with a new instance.
                if (maxInterstitialAd == null || !maxInterstitialAd!!.isReady) {
                    maxInterstitialAd = MaxInterstitialAd(
                        PrefManager.getSavedString(
                            activity,
                            "applovin_interstital_id"
                        ),
                        activity
                    )
                    maxInterstitialAd!!.loadAd()
                }
            }

            "start_io" -> {
                // Same guard as the applovin branch: a new StartAppAd is created and loaded only
                // when none exists or the current one reports not ready.
                if (startAppAd == null || !startAppAd!!.isReady) {
                    startAppAd = StartAppAd(activity)
                    startAppAd!!.loadAd(StartAppAd.AdMode.AUTOMATIC)
                }
            }

            "chartboost" -> {

                // A new instance replaces the field on each call, and its cached state is what
                // isInterstitialLoaded checks.
                chartboostInterstitial = Interstitial("location", object : InterstitialCallback {
                    override fun onAdRequestedToShow(showEvent: ShowEvent) {
                    }

                    override fun onAdShown(showEvent: ShowEvent, showError: ShowError?) {
                    }

                    override fun onAdClicked(clickEvent: ClickEvent, clickError: ClickError?) {
                    }


                    override fun onAdDismiss(dismissEvent: DismissEvent) {
                    }

                    override fun onAdLoaded(cacheEvent: CacheEvent, cacheError: CacheError?) {
                    }


                    override fun onImpressionRecorded(impressionEvent: ImpressionEvent) {
                    }

                }, null)

// Cache the ad.
                chartboostInterstitial!!.cache()

            }

        }
    }

    /**
     * No ad request is made here. The method only builds a native ad view whose binder maps the
     * ad's title, body, advertiser, icon, media, options and call-to-action to views in
     * applovin_native_ad_layout.
     */
    @JvmStatic
    fun loadApplovinNativeAd(context: Context): MaxNativeAdView {

        // Every id set on this builder has to exist in applovin_native_ad_layout, because the
        // binder looks the views up by these ids.
        val binder = MaxNativeAdViewBinder.Builder(R.layout.applovin_native_ad_layout)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_textView)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()

        return MaxNativeAdView(binder, context)

    }
}
