package billing;

import java.util.Map;

import app.billing.PurchaseInfo;

/** What a BillingManager tells about its one-time products, and that premium has ended. */
public interface BillingEventListener {
    /** A product the user already owns. */
    void onPurchaseRestored(PurchaseInfo purchase);

    /** The user owns none of the products. */
    void onSubscriptionEnded();

    /** A product the user has just bought. */
    void onPurchaseUpdated(PurchaseInfo purchase);

    /** The products' prices, formatted, by product id. */
    void onBillingValuesLoaded(Map values);
}
