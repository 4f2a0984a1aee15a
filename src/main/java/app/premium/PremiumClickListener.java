/*
 * Routes each premium-screen click to the activity by the kind fixed at construction. Plan taps
 * only change the selection, and the continue click reads that selection to choose which product
 * id to buy.
 */
package app.premium;

import android.view.View;

import app.requests.UrlRequests;
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase;

/**
 * The premium screen's clicks, by kind: 0 close, 1 continue (buys the selected plan), 2 the
 * subscription plan, 3 the lifetime plan.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final ActivityInAppPurchase activity;
    public final int kind;

    public PremiumClickListener(ActivityInAppPurchase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // The lifetime product is bought only when the one-time layout is selected; no
                // selection, or the yearly one, buys the subscription.
                if (activity.selectedPlan != null && activity.selectedPlan == activity.oneTimePlanLayout) {
                    activity.startPurchase(view, UrlRequests.oneTimeProductId(activity));
                } else {
                    activity.startPurchase(view, UrlRequests.subscriptionProductId(activity));
                }
                return;
            case 2:
                activity.selectPlan(activity.yearlyPlanLayout);
                return;
            // Any kind other than 0 to 2 selects the lifetime plan.
            default:
                activity.selectPlan(activity.oneTimePlanLayout);
        }
    }
}
