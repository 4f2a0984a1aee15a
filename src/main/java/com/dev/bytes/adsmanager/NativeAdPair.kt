/*
 * Wraps one native ad and shows it in a caller's FrameLayout. populate inflates the given layout
 * resource, then, on the container's message queue, replaces the container's children with the
 * filled layout, makes it visible and calls block.
 */
package com.dev.bytes.adsmanager

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.Keep

import ads.AdsState

import adutils.NativeAdHelper

import nativead.NativeAdLayout
import nativead.NativeAdUnit

@Keep
data class NativeAdPair(var nativeAM: NativeAdUnit? = null) {

    fun populate(context: Context, layoutRes: Int, layoutView: FrameLayout?,
        block: () -> Unit
    ) {
        if (AdsState.areAdsDisabled(context)) {
            return
        }

        if(nativeAM != null ) {
            with(nativeAM) {
                val layout: NativeAdLayout? = NativeAdHelper.inflateNativeAdLayout(context, layoutRes)
                if (layout != null && layoutView != null) {
                    // The ad is read again when the posted runnable runs. block is called only if
                    // ads are enabled, an ad was held and both the inflated layout and the
                    // container exist.
                    layoutView.post(Runnable {
                        layoutView.removeAllViews()
                        this@NativeAdPair.nativeAM?.let { ad ->
                            NativeAdHelper.populateNativeAdLayout(ad, layout)
                        }
                        layoutView.addView(layout)
                        layoutView.visibility = View.VISIBLE
                        block()
                    })
                }
            }
        }

    }

    val isLoaded: Boolean
        get() = nativeAM != null
}
