/*
 * Loads one placement's ad into an optional container when invoked as a function, ignoring the
 * argument. The mode picks a banner ad through a BannerAdLoader or a native ad through an
 * AdHolder. Each loader is looked up by placement name in the maps of AdCacheManager, created when
 * missing, and written back after loading, so later invocations reuse it. The caller's callbacks
 * are wrapped, turned into LiveData through lifecycleOwner.mapLiveData, and attached to the
 * loader. When the config disables ads, onHidden runs and a denial is logged instead.
 */
package app.ads

import android.content.res.Resources
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.background.tasks.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import androidx.lifecycle.MutableLiveData
import app.inflation.ViewInflater
import kotlin.jvm.internal.Ref

/**
 * Mode 0 means banner and any other value means native. The two secondary constructors differ only
 * in the order of container, lifecycleOwner and adManager, and that order alone decides which mode
 * is used.
 */
internal class AdLoadBlock private constructor(
    private val mode: Int,
    private val configManager: AdPlacement,
    private val onHidden: (() -> Any?)?,
    private val adManager: AdCacheManager,
    private val container: FrameLayout?,
    private val lifecycleOwner: LifecycleOwner,
    private val onLoaded: (() -> Any?)?,
    private val onError: ((String) -> Any?)?,
    private val onReady: (() -> Any?)?,
    private val onRequest: (() -> Any?)?
) : (Any?) -> Unit {
    private fun handleAd(unused: Unit) {
        when (mode) {
            0 -> {
                val config = configManager.adConfig
                if (config.isAdShow) {
                    container?.bindToLifecycle(lifecycleOwner)
                    // The shimmer placeholder needs all three conditions: shouldSkipAd returns
                    // false, a container exists, and the config asks for loading before the ad.
                    if (!shouldSkipAd(adManager.application, config) && container != null && config.isShowLoadingBeforeAd) {
                        showShimmerPlaceholder(adManager.application, container, config.bannerAdLoadingLayout)
                    }
                    // The loader is kept in a Ref so that the PlaylistQueue callback built below
                    // receives the same holder object that this method fills in.
                    val adRef = Ref.ObjectRef<BannerAdLoader?>()
                    adRef.element = adManager.bannerAds[configManager.name]
                    if (adRef.element == null) {
                        adRef.element = BannerAdLoader(adManager.application)
                    }
                    // An explicit bannerAdSize wins. Otherwise the adaptive width in dp is the
                    // container width divided by the screen density; for example, 1080 px at
                    // density 2.75 gives 392. If the container is null or has width 0 because it
                    // is not laid out yet, the screen width is used instead.
                    val adSize: AdSize = config.bannerAdSize ?: AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        adManager.application,
                        (((if (container != null) container.width.toFloat() else 0.0f).takeIf { it != 0.0f }
                            ?: Resources.getSystem().displayMetrics.widthPixels.toFloat())
                                / Resources.getSystem().displayMetrics.density).toInt()
                    )
                    val myAdView = adRef.element!!

                    myAdView.mAdConfigManager = configManager
                    myAdView.config = config
                    myAdView.loadResult = lifecycleOwner.mapLiveData(PlaylistQueue(adRef, container, onLoaded))
                    myAdView.loadedLive = lifecycleOwner.mapLiveData(ForwardingCallback(2, onError))
                    myAdView.failedLive = lifecycleOwner.mapLiveData(ActionForwarder(onReady, 2))
                    myAdView.errorLive = lifecycleOwner.mapLiveData(ActionForwarder(onRequest, 3))
                    // deniedLive stays local and receives a value only in the branch where the
                    // state is not ready.
                    val deniedLive = lifecycleOwner.mapLiveData(ActionForwarder(onHidden, 4))
                    myAdView.adSize = adSize

                    val adState = myAdView.adState
                    val tag = myAdView.tag
                    // A request is sent only when the state is AdRequestDeniedAdReady.INSTANCE.
                    // Any other state is logged with its text and reported through deniedLive.
                    if (adState == AdRequestDeniedAdReady.INSTANCE) {
                        val resultLive = myAdView.loadResult
                        if (myAdView.loaded && !myAdView.paused) {
                            // Already loaded and not paused: hand over the existing view without a new request.
                            (resultLive as MutableLiveData<Any?>).value = myAdView.adView
                        } else {
                            // If the ad is loaded but paused, the old view is still delivered
                            // first, and then a new request replaces it.
                            if (myAdView.loaded) {
                                (resultLive as MutableLiveData<Any?>).value = myAdView.adView
                            }
                            // Both flags are cleared before the request goes out, so the new load
                            // starts out as not loaded and not paused.
                            myAdView.paused = false
                            myAdView.loaded = false
                            "${configManager.name}_${config.adType} Ad loaded request".logError(tag)
                            myAdView.context.logEvent("${configManager.name}_${config.adType}_request")
                            myAdView.tracker.trackAdRequest()
                            // A fresh AdView is built for every request and the previous one is
                            // destroyed. BANNER is used if no size was assigned.
                            myAdView.adView?.destroy()
                            myAdView.adView = AdView(myAdView.context).apply {
                                this.adSize = myAdView.adSize ?: AdSize.BANNER
                            }
                            myAdView.adView?.adUnitId = myAdView.context.resolveAdId(myAdView.config.adId)
                            val adRequest: AdRequest = AdRequest.Builder().build()
                            myAdView.adView?.loadAd(adRequest)
                            myAdView.adView?.adListener = com.google.ads.mediation.e_2(1, myAdView, configManager)
                        }
                    } else {
                        deniedLive.value = Unit
                        "${configManager.name}_${config.adType} ${adState.toString()}".logError(tag)
                    }
                    // The loader is stored even in the denied branch, so the next invocation finds
                    // it in the cache.
                    adManager.bannerAds[configManager.name] = adRef.element!!
                } else {
                    onHidden?.invoke()
                    logInfo("${configManager.name}_${config.adType} ${AdsDisabledDenial.INSTANCE.toString()}")
                }
            }
            else -> {
                val config = configManager.adConfig
                if (config.isAdShow) {
                    val holderRef = Ref.ObjectRef<AdHolder?>()
                    holderRef.element = adManager.nativeAds[configManager.name]
                    container?.bindToLifecycle(lifecycleOwner)
                    if (holderRef.element == null) {
                        holderRef.element = AdHolder(adManager.application)
                    }
                    // Unlike the banner path, the native placeholder is also skipped once the
                    // holder reports that it is already loaded.
                    if (!shouldSkipAd(adManager.application, config) && container != null && config.isShowLoadingBeforeAd && !holderRef.element!!.loaded) {
                        showShimmerPlaceholder(adManager.application, container, config.nativeAdLayout)
                    }
                    holderRef.element!!.load(
                        configManager,
                        lifecycleOwner.mapLiveData(PlaylistQueue(onLoaded, holderRef, container)),
                        lifecycleOwner.mapLiveData(ForwardingCallback(4, onError)),
                        lifecycleOwner.mapLiveData(ActionForwarder(onReady, 7)),
                        lifecycleOwner.mapLiveData(AdLoadCallback(1, onRequest, config, holderRef)),
                        lifecycleOwner.mapLiveData(ActionForwarder(onHidden, 8)),
                        false
                    )
                    adManager.nativeAds[configManager.name] = holderRef.element!!
                } else {
                    // The disabled path builds the same name_adType log text as the banner path,
                    // using ViewInflater.appendName with '_' as the separator.
                    onHidden?.invoke()
                    val builder = StringBuilder()
                    ViewInflater.appendName(configManager, builder, '_')
                    logInfo(builder.append(configManager.adConfig.adType).append(' ').append(AdsDisabledDenial.INSTANCE).toString())
                }
            }
        }
    }

    /**
     * The argument is ignored, so any emitted value triggers a full load attempt.
     */
    override fun invoke(p1: Any?) {
        handleAd(Unit)
    }

    constructor(
        configManager: AdPlacement,
        onHidden: (() -> Any?)?,
        adManager: AdCacheManager,
        container: FrameLayout?,
        lifecycleOwner: LifecycleOwner,
        onLoaded: (() -> Any?)?,
        onError: ((String) -> Any?)?,
        onReady: (() -> Any?)?,
        onRequest: (() -> Any?)?
    ) : this(1, configManager, onHidden, adManager, container, lifecycleOwner, onLoaded, onError, onReady, onRequest)

    constructor(
        configManager: AdPlacement,
        onHidden: (() -> Any?)?,
        container: FrameLayout?,
        lifecycleOwner: LifecycleOwner,
        adManager: AdCacheManager,
        onLoaded: (() -> Any?)?,
        onError: ((String) -> Any?)?,
        onReady: (() -> Any?)?,
        onRequest: (() -> Any?)?
    ) : this(0, configManager, onHidden, adManager, container, lifecycleOwner, onLoaded, onError, onReady, onRequest)
}
