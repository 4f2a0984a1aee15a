package app.ads

import android.content.res.Resources
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.background.tasks.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.inflation.ViewInflater
import kotlin.jvm.internal.Ref

/**
 * Callable that loads one ad into an optional container. mode 0 is the banner path and any other
 * mode is the native path. The constructors set the mode by parameter order: container before
 * lifecycleOwner gives 0, adManager before container gives 1.
 */
internal class AdLoadBlock private constructor(
    private val mode: Int,
    private val configManager: AdConfigManager,
    private val onHidden: (() -> Unit)?,
    private val adManager: AdManagerBase,
    private val container: FrameLayout?,
    private val lifecycleOwner: LifecycleOwner,
    private val onLoaded: () -> Unit,
    private val onError: (String) -> Unit,
    private val onReady: () -> Unit,
    private val onRequest: () -> Unit
) : (Unit) -> Unit {
    private fun handleAd(unused: Unit) {
        when (mode) {
            0 -> {
                val config = configManager.getConfig()
                // When ads are off for this placement, nothing is loaded and only onHidden fires.
                if (config.isAdShow) {
                    bindToLifecycle(container, lifecycleOwner)
                    if (!shouldSkipAd(adManager.application, config) && container != null && config.isShowLoadingBeforeAd) {
                        showShimmerPlaceholder(adManager.application, container, config.bannerAdLoadingLayout)
                    }
                    // A Ref is used so the callbacks built below and the final cache store all see
                    // the same view instance.
                    val adRef = Ref.ObjectRef<MyAdView?>()
                    adRef.element = adManager.bannerAds[configManager.name()]
                    if (adRef.element == null) {
                        adRef.element = MyAdView(adManager.application)
                    }
                    // An explicit bannerAdSize wins. Otherwise the width in dp comes from the
                    // container, or from the screen when the container is null or not laid out
                    // yet. For example, a width of 0 on a 1080px screen at density 2.75 gives
                    // 392dp.
                    val adSize: AdSize = config.bannerAdSize ?: AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        adManager.application,
                        (((if (container != null) container.width.toFloat() else 0.0f).takeIf { it != 0.0f }
                            ?: Resources.getSystem().displayMetrics.widthPixels.toFloat())
                                / Resources.getSystem().displayMetrics.density).toInt()
                    )
                    val myAdView = adRef.element!!

                    myAdView.placement = configManager
                    myAdView.config = config
                    // Each callback is wrapped against lifecycleOwner, which ties its delivery to
                    // that owner.
                    myAdView.loadResult = mapLiveData(lifecycleOwner, PlaylistQueue(adRef, container, onLoaded))
                    myAdView.loadedLive = mapLiveData(lifecycleOwner, ForwardingCallback(2, onError))
                    myAdView.failedLive = mapLiveData(lifecycleOwner, ActionForwarder(onReady, 2))
                    myAdView.errorLive = mapLiveData(lifecycleOwner, ActionForwarder(onRequest, 3))
                    val deniedLive = mapLiveData(lifecycleOwner, ActionForwarder(onHidden, 4))
                    myAdView.adSize = adSize

                    val adState = myAdView.adState
                    val tag = myAdView.tag
                    // A new request is only issued in the ready state. Any other state goes to
                    // deniedLive and is logged.
                    if (adState == AdRequestDeniedAdReady.INSTANCE) {
                        val resultLive = myAdView.loadResult
                        if (myAdView.loaded && !myAdView.paused) {
                            // Already loaded and not paused: hand over the existing view without a new request.
                            resultLive.j(myAdView.adView)
                        } else {
                            // A view that is loaded but paused is still delivered before it is
                            // replaced, so the caller briefly shows the old ad.
                            if (myAdView.loaded) {
                                resultLive.j(myAdView.adView)
                            }
                            // Flags are reset before the request so the listener's result is the
                            // only thing that marks it loaded.
                            myAdView.paused = false
                            myAdView.loaded = false
                            logError("${configManager.name()}_${config.adType} Ad loaded request", tag)
                            logEvent(myAdView.context, "${configManager.name()}_${config.adType}_request")
                            myAdView.tracker.trackAdRequest()
                            // A fresh AdView is built for every request. BANNER is used if no size
                            // was assigned.
                            myAdView.adView = AdView(myAdView.context).apply {
                                this.adSize = myAdView.adSize ?: AdSize.BANNER
                            }
                            myAdView.adView?.adUnitId = resolveAdId(myAdView.context, myAdView.config.adId)
                            val adRequest: AdRequest = AdRequest.Builder().build()
                            myAdView.adView?.loadAd(adRequest)
                            myAdView.adView?.adListener = com.google.ads.mediation.e_2(1, myAdView, configManager)
                        }
                    } else {
                        deniedLive.j(Unit)
                        logError("${configManager.name()}_${config.adType} ${adState.toString()}", tag)
                    }
                    // The view is cached under the placement name even when denied, so the next
                    // call reuses it instead of creating another.
                    adManager.bannerAds[configManager.name()] = adRef.element!!
                } else {
                    onHidden?.invoke()
                    logInfo("${configManager.name()}_${config.adType} ${AdsDisabledDenial.INSTANCE.toString()}")
                }
            }
            else -> {
                val config = configManager.getConfig()
                if (config.isAdShow) {
                    val holderRef = Ref.ObjectRef<AdHolder?>()
                    holderRef.element = adManager.nativeAds[configManager.name()]
                    bindToLifecycle(container, lifecycleOwner)
                    if (holderRef.element == null) {
                        holderRef.element = AdHolder(adManager.application)
                    }
                    // The native shimmer is skipped when the cached holder already has a loaded
                    // ad.
                    if (!shouldSkipAd(adManager.application, config) && container != null && config.isShowLoadingBeforeAd && !holderRef.element!!.loaded) {
                        showShimmerPlaceholder(adManager.application, container, config.nativeAdLayout)
                    }
                    holderRef.element!!.load(
                        configManager,
                        mapLiveData(lifecycleOwner, PlaylistQueue(onLoaded, holderRef, container)),
                        mapLiveData(lifecycleOwner, ForwardingCallback(4, onError)),
                        mapLiveData(lifecycleOwner, ActionForwarder(onReady, 7)),
                        mapLiveData(lifecycleOwner, AdLoadCallback(1, onRequest, config, holderRef)),
                        mapLiveData(lifecycleOwner, ActionForwarder(onHidden, 8)),
                        false
                    )
                    // The holder is cached by placement name for reuse by later calls.
                    adManager.nativeAds[configManager.name()] = holderRef.element!!
                } else {
                    onHidden?.invoke()
                    val builder = StringBuilder()
                    ViewInflater.appendName(configManager, builder, '_')
                    logInfo(builder.append(configManager.getConfig().adType).append(' ').append(AdsDisabledDenial.INSTANCE).toString())
                }
            }
        }
    }

    override fun invoke(p1: Unit) {
        handleAd(p1)
    }

    constructor(
        configManager: AdConfigManager,
        onHidden: (() -> Unit)?,
        adManager: AdManagerBase,
        container: FrameLayout?,
        lifecycleOwner: LifecycleOwner,
        onLoaded: () -> Unit,
        onError: (String) -> Unit,
        onReady: () -> Unit,
        onRequest: () -> Unit
    ) : this(1, configManager, onHidden, adManager, container, lifecycleOwner, onLoaded, onError, onReady, onRequest)

    constructor(
        configManager: AdConfigManager,
        onHidden: (() -> Unit)?,
        container: FrameLayout?,
        lifecycleOwner: LifecycleOwner,
        adManager: AdManagerBase,
        onLoaded: () -> Unit,
        onError: (String) -> Unit,
        onReady: () -> Unit,
        onRequest: () -> Unit
    ) : this(0, configManager, onHidden, adManager, container, lifecycleOwner, onLoaded, onError, onReady, onRequest)
}
