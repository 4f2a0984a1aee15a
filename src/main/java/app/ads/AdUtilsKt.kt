/*
 * Holds the ad helpers: deciding when to skip an ad, resolving ad ids, checking the network, and
 * building the shimmer placeholder and the loading dialog shown before an ad. A caller waiting for
 * ad SDK start-up passes a MutableLiveData to observeAdInit. It is set at once if
 * AdManager.initialized is already true. Otherwise it waits in liveDataCache until
 * notifyActiveObservers sets each waiting entry and empties the cache. showLoadingDialog ties a
 * full-screen dialog and a ProgressAnimator to the activity lifecycle through an
 * AdLifecycleObserver.
 */
@file:JvmName("AdUtilsKt")

package app.ads

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.view.PrefsStore
import app.view.ProgressAnimator
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.hm.admanagerx.AdConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import java.util.concurrent.ConcurrentHashMap

/**
 * The map is keyed by placement name, so a second wait under the same name replaces the first and
 * only the latest LiveData is notified.
 */
val liveDataCache = ConcurrentHashMap<String, MutableLiveData<Any?>>()

/**
 * The checks short-circuit in order: premium flag, then connectivity, then the config's isAdShow.
 * A premium user therefore never triggers the network query.
 */
fun shouldSkipAd(context: Application, adConfigManager: AdConfig): Boolean {
    return context.isPremiumUser() || !context.isNetworkAvailable() || !adConfigManager.isAdShow
}

fun observeAdInit(adConfigManager: AdPlacement, liveData: MutableLiveData<Any?>) {
    if (AdManager.initialized) {
        // Assigning value goes through LiveData's setValue, which must run on the main thread.
        liveData.value = Unit
    } else {
        liveDataCache[adConfigManager.name] = liveData
    }
}


fun FrameLayout.bindToLifecycle(lifecycleOwner: LifecycleOwner) {
    // The ref starts empty so the observer can be built with it and then filled with that same
    // observer.
    val observerRef = Ref.ObjectRef<Any?>()
    val observer = AdLifecycleObserver(this, observerRef, lifecycleOwner)
    observerRef.element = observer
    lifecycleOwner.lifecycle.removeObserver(observer)
    lifecycleOwner.lifecycle.addObserver(observer)
}

fun logInfo(message: String) {
    message.logError()
}

fun String.logError(tag: String = "-->") = Log.e(tag, this)

fun Context.resolveAdId(adId: Any): String {
    return when (adId) {
        is Int -> getString(adId)
        is String -> adId
        else -> ""
    }
}

fun Context.isNetworkAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false

        // A missing network or missing capabilities counts as offline. Otherwise one of five
        // transports is needed, plus both INTERNET and VALIDATED. A Wi-Fi link the system has not
        // validated, such as one behind a sign-in page, reports false.
        return (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    } else {
        // Older releases fall back to the deprecated NetworkInfo, which has no validation check.
        val info = cm.activeNetworkInfo ?: return false
        return info.isConnected && info.isAvailable
    }
}

fun Context.isPremiumUser(): Boolean {
    // A missing is_premium entry reads as false, so the user counts as non-premium.
    return PrefsStore(this).getBool("is_premium", false)
}

fun LifecycleOwner.mapLiveData(
    block: (Any?) -> Any?
): MutableLiveData<Any?> {
    val liveData = MutableLiveData<Any?>()
    // The LiveData is observed with this owner, so block runs only while the owner is at least
    // started, and the observer is removed on destroy. Callers set values on the returned
    // LiveData.
    liveData.observe(this) {
        block(it)
    }
    return liveData
}

suspend fun notifyActiveObservers() {
    // Each entry with an active observer gets Unit, with a 2.5 second delay after each one, so
    // three active entries take about 7.5 seconds. Entries without active observers get nothing
    // and are still dropped by the clear below.
    liveDataCache.forEach {
        if (it.value.hasActiveObservers()) {
            it.value.value = Unit
            delay(2_500)
        }
    }

    // Clear the cache
    liveDataCache.clear()
}

fun Context.logEvent(name: String) {
    Bundle()
}

fun showShimmerPlaceholder(
    context: Application,
    adContainer: FrameLayout?,
    nativeLayoutId: Int
) {
    if (adContainer == null) return

    adContainer.removeAllViews()

    val inflater = LayoutInflater.from(context)
    val adView = inflater.inflate(nativeLayoutId, null, false)

    if (adView != null) {
        // Only the direct children of the inflated view are touched. MediaView and
        // ConstraintLayout groups turn grey, and other groups are left as they are. Every
        // non-group view turns grey and has any image cleared.
        val views = if (adView is ViewGroup) adView.children else emptySequence()
        for (child in views) {
            if (child is ViewGroup) {
                if (child is MediaView) {
                    child.setBackgroundColor(Color.GRAY)
                } else if (child is ConstraintLayout) {
                    child.setBackgroundColor(Color.GRAY)
                }
            } else {
                child.setBackgroundColor(Color.GRAY)
                if (child is ImageView) {
                    child.setImageDrawable(null)
                }
            }
        }

        val shimmerLayout = ShimmerFrameLayout(context)
        shimmerLayout.addView(adView)

        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(0x888888)
            .setHighlightColor(Color.WHITE)
            .build()

        shimmerLayout.setShimmer(shimmer)

        // The shimmer is stopped and then shown without being started, which leaves a static
        // placeholder.
        shimmerLayout.stopShimmer()
        shimmerLayout.showShimmer(false)

        adContainer.addView(shimmerLayout)
    }
}


fun showLoadingDialog(
    adConfig: AdConfig,
    skipLoading: Boolean,
    activity: AppCompatActivity,
    layout: Int,
    onDialogFinished: () -> Unit,
    onDialogVisibilityChanged: AdDialogListener
): Dialog? {
    // The dialog appears only when the config asks for it, skipLoading is true and the activity is
    // neither finishing nor destroyed. In every other case the finish callback runs at once and
    // null is returned.
    if (!adConfig.isShowLoadingBeforeAd || !skipLoading || activity.isFinishing || activity.isDestroyed) {
        onDialogFinished()
        return null
    }

    val dialogRef = Ref.ObjectRef<Dialog>()

    // The dialog cannot be cancelled. Showing and dismissing are reported to the listener as true
    // and false.
    val dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (window != null) {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        setCancelable(false)
        setContentView(layout)

        setOnShowListener {
            onDialogVisibilityChanged.onVisibilityChanged(true)
        }

        setOnDismissListener {
            onDialogVisibilityChanged.onVisibilityChanged(false)
        }

        show()
    }

    dialogRef.element = dialog

    // The observer is built before the animator exists, so it gets this empty ref, which is filled
    // once the animator starts.
    val animatorRef = Ref.ObjectRef<Any?>()
    com.bumptech.glide.c_2.R(activity, true)


    val adLifecycleObserver = AdLifecycleObserver(animatorRef, activity, dialogRef)

    val lifecycle = activity.lifecycle

    lifecycle.removeObserver(adLifecycleObserver)

    // The callback given to ProgressAnimator, along with the configured before-ad time, runs
    // onDialogFinished and then detaches the observer.
    val animator = ProgressAnimator(adConfig.beforeAdLoadingTimeInMs) {
        onDialogFinished()
        lifecycle.removeObserver(adLifecycleObserver)
    }

    animator.animator?.start()
    animatorRef.element = animator

    // The observer is added only after the animator has started and been stored in its ref.
    lifecycle.addObserver(adLifecycleObserver)
    return dialogRef.element
}
