// Stand-in of the Unity Ads SDK's com.unity3d.ads package: only the members AdsManager calls;
// ads fill at once, locally.
package com.unity3d.ads

import android.app.Activity
import android.util.Log

object UnityAds {
    /** Loads never fail here, so there is no load error to name. */
    enum class UnityAdsLoadError

    enum class UnityAdsShowError { NOT_READY }

    enum class UnityAdsShowCompletionState { COMPLETED }

    private val loaded = mutableSetOf<String?>()

    fun load(placementId: String?, listener: IUnityAdsLoadListener?) {
        loaded += placementId
        listener?.onUnityAdsAdLoaded(placementId)
    }

    /** Plays a loaded placement to the end, after which it must be loaded again. */
    fun show(activity: Activity, placementId: String?, showOptions: UnityAdsShowOptions, listener: IUnityAdsShowListener?) {
        if (!loaded.remove(placementId)) {
            listener?.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement $placementId is not loaded")
            return
        }
        listener?.onUnityAdsShowStart(placementId)
        Log.i("UnityAds", "interstitial shown")
        listener?.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED)
    }
}

class UnityAdsShowOptions

interface IUnityAdsLoadListener {
    fun onUnityAdsAdLoaded(placementId: String?)
    fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?)
}

interface IUnityAdsShowListener {
    fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?)
    fun onUnityAdsShowStart(placementId: String?)
    fun onUnityAdsShowClick(placementId: String?)
    fun onUnityAdsShowComplete(placementId: String?, state: UnityAds.UnityAdsShowCompletionState?)
}
