package billing;

import java.util.Map;

import app.billing.PurchaseInfo;

/** What a screen's BillingHelper tells it about the subscriptions. */
public interface SubscriptionCallback {
    void onSubscriptionRestored(PurchaseInfo purchaseInfo);

    void onSubscriptionPurchased(PurchaseInfo purchaseInfo);

    void onPricesUpdated(Map map);
}
