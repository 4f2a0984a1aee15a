package billing;

import java.util.Map;

import app.billing.PurchaseInfo;

/** What a BillingManager tells about its subscriptions. */
public interface PurchaseEventListener {
    /** A subscription the user already has. */
    void onPurchaseRestored(PurchaseInfo purchase);

    /** A subscription the user has just bought. */
    void onPurchaseUpdated(PurchaseInfo purchase);

    /** The subscriptions' prices, formatted, by product id. */
    void onBillingValuesLoaded(Map values);
}
