/*
 * Adapts a BillingManager's listener events to a screen's PurchaseCallback and
 * SubscriptionCallback, which use different method names. The manager starts connecting as soon as
 * the helper is built, so setting the listeners only afterwards means any event that arrives
 * before them is dropped. One-time product events go through setPurchaseListener, and subscription
 * events through queryPurchases. The manager sends the end-of-premium event only to the
 * purchase-side listener.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

import java.util.List;
import java.util.Map;

import billing.BillingEventListener;
import billing.PurchaseCallback;
import billing.PurchaseEventListener;
import billing.SubscriptionCallback;

/** A screen's billing: a BillingManager for its products, reporting to the screen's callbacks. */
public final class BillingHelper {
    private final BillingManager manager;
    public final BillingClient mBillingClient;

    public BillingHelper(Activity activity, List<String> inAppIds, List<String> subscriptionIds) {
        manager = new BillingManager(activity, inAppIds, subscriptionIds);
        mBillingClient = manager.billingClient;
    }

    public BillingManager getManager() {
        return manager;
    }

    public void setPurchaseListener(PurchaseCallback callback) {
        manager.setPurchaseListener(new BillingEventListener() {
            @Override
            public void onPurchaseRestored(PurchaseInfo purchase) {
                callback.onProductRestored(purchase);
            }

            @Override
            public void onSubscriptionEnded() {
                callback.onSubscriptionEnded();
            }

            @Override
            public void onPurchaseUpdated(PurchaseInfo purchase) {
                callback.onProductPurchased(purchase);
            }

            @Override
            public void onBillingValuesLoaded(Map values) {
                callback.onPricesUpdated(values);
            }
        });
    }

    /** Subscriptions are reported to callback; what the user owns is asked again when connected. */
    public void queryPurchases(SubscriptionCallback callback) {
        // The listener is installed before the query so the query's answers can reach it; before
        // the connection is ready, the manager's queryPurchases returns without asking, and the
        // query made after setup reports to whatever listener is set by then.
        manager.setSubscriptionListener(new PurchaseEventListener() {
            @Override
            public void onPurchaseRestored(PurchaseInfo purchase) {
                callback.onSubscriptionRestored(purchase);
            }

            @Override
            public void onPurchaseUpdated(PurchaseInfo purchase) {
                callback.onSubscriptionPurchased(purchase);
            }

            @Override
            public void onBillingValuesLoaded(Map values) {
                callback.onPricesUpdated(values);
            }
        });
        manager.queryPurchases();
    }
}
