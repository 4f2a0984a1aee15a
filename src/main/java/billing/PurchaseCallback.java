package billing;

import java.util.Map;

import app.billing.PurchaseInfo;

/** What a screen's BillingHelper tells it about the one-time products. */
public interface PurchaseCallback {
    void onProductRestored(PurchaseInfo purchaseInfo);

    void onSubscriptionEnded();

    void onProductPurchased(PurchaseInfo purchaseInfo);

    void onPricesUpdated(Map map);
}
