package app.ads;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.hm.admanagerx.AdConfig;

/**
 * An app-open placement's state: its loaded ad, its settings, the process lifecycle observer of an
 * app-level ad and the activity ActivityTracker last saw start.
 */
public final class AppLifecycleState {
    public AdPlacement adConfigManager;
    public AdConfig adConfig;
    public AppOpenAd appOpenAd;
    public LifecycleObserver observer;
    public Activity currentActivity;
    public Activity startedActivity;
    public boolean trackingDisabled;
}
