/*
 * Holds one banner AdView and decides whether it may be shown. getAdState checks four things in
 * order: network, premium status, the config's show flag and whether the view is still loading. It
 * returns the first matching denial, or AdRequestDeniedAdReady if none match. showInLayout acts on
 * that state: on any denial it clears the layout, and otherwise it moves the existing AdView into
 * the layout and records a show through the lazily built tracker. config and mAdConfigManager must
 * be set before these calls, because the constructor assigns neither and both are dereferenced.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.e_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import kotlin.Lazy;
import runtime.RuntimeChecks;

public final class BannerAdLoader {

    public final Context context;
    public AdConfig config;
    public final String tag = "BannerAdsLoaderX";

    public AdView adView;
    public AdSize adSize;
    public AdPlacement mAdConfigManager;

    public boolean loaded;
    public boolean paused;
    public MutableLiveData failedLive;

    public MutableLiveData loadedLive;

    public MutableLiveData errorLive;
    public MutableLiveData loadResult;

    /**
     * The tracker is built on the first getTracker call, not at construction, named by the
     * placement.
     */
    public final Lazy trackerLazy = RuntimeChecks.lazy(() -> new AdAnalyticsTracker(mAdConfigManager.name()));

    public BannerAdLoader(Application context) {
        this.context = context;
    }

    public final AdAnalyticsTracker getTracker() {
        return (AdAnalyticsTracker) trackerLazy.getValue();
    }

    @NonNull
    public final e_2 getAdState() {
        if (!AdUtilsKt.isNetworkAvailable(context)) {
            return AdRequestDeniedOffline.INSTANCE;
        } else if (AdUtilsKt.isPremiumUser(context)) {
            return AdRequestDeniedPremium.INSTANCE;
        } else if (!config.isAdShow()) {
            return AdsDisabledDenial.INSTANCE;
        } else {
            // A null adView falls through and counts as ready here; showInLayout then returns
            // without touching the layout.
            BaseAdView adView = this.adView;
            if (adView != null) {
                if (adView.isLoading()) {
                    return AdLoadingDenial.INSTANCE;
                }
            }
            return AdRequestDeniedAdReady.INSTANCE;
        }

    }

    public final void showInLayout(@Nullable FrameLayout layout) {
        // Any state other than ready empties the layout, so a stale banner does not stay visible.
        if (!RuntimeChecks.areEqual(getAdState(), AdRequestDeniedAdReady.INSTANCE)) {
            if (layout != null) {
                layout.removeAllViews();
            }
        } else {
            if (adView == null) {
                // If the state is ready but no view has been built, nothing is removed or added,
                // and the layout keeps its current children.
                return;
            }
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the banner spans the
            // layout's width.
            ViewGroup.LayoutParams adLayoutParams = new ViewGroup.LayoutParams(-1, -2);
            if (layout != null) {
                layout.removeAllViews();
            }
            // Detach the ad view from its previous parent before adding it again
            View adViewParent = this.adView;
            // ViewGroup.addView throws if the child already has a parent, so any earlier parent
            // must give the view up first.
            if (adViewParent != null) {
                ViewParent parent = adViewParent.getParent();
                if (parent != null) {
                    ViewGroup group;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    if (group != null) {
                        group.removeView(adView);
                    }
                }
            }
            if (layout != null) {
                layout.addView(adView, adLayoutParams);
            }
            if (layout != null) {
                // 0 is View.VISIBLE.
                layout.setVisibility(0);
            }
            getTracker().trackAdShow();
        }

    }

}
