package app.premium;

import android.view.View;

import app.analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase;

/**
 * Run by the premium screen's purchase of the product its view was clicked for: kind 0 when the
 * lifetime product cannot be bought yet, kind 1 when a subscription purchase starts. It logs which.
 */
public final class PurchaseCallback implements Function0<Unit> {
    public final ActivityInAppPurchase activity;
    public final View view;
    public final int kind;

    public PurchaseCallback(ActivityInAppPurchase activity, View view, int kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Analytics.logEvent(activity, kind == 0 ? "premium_one_time_not_ready" : "premium_subscription_start");
        return Unit.INSTANCE;
    }
}
