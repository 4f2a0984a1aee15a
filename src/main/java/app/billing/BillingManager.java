/*
 * Connects to Play Billing when built, and once setup succeeds, asks for product details and for
 * what the user owns. Product details fill cachedDetails, which isReady and launchPurchase both
 * depend on. Ownership is read with two asynchronous queries joined by a counter, so results are
 * reported only after both have answered. New purchases arrive in onPurchasesUpdated and are
 * routed by whether their id is one of the subscription ids.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import billing.BillingEventListener;
import billing.PurchaseEventListener;

/**
 * Play Billing for the premium products: the one-time (in-app) ids and the subscription ids it is
 * built with. Once connected it reads their prices and what the user owns; the purchase listener
 * hears about one-time products, the subscription listener about subscriptions, and when the user
 * owns neither, the purchase listener hears that premium has ended. The billing stand-in knows no
 * product and no purchase, and ends every purchase unpurchased.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "BillingManager";

    public final List<String> inAppIds;
    public final List<String> subscriptionIds;
    public final BillingClient billingClient;
    /**
     * Keyed by product id and filled only from successful detail queries, so no product can be
     * bought until its query has answered.
     */
    public final Map<String, SkuDetails> cachedDetails = new HashMap<>();
    /**
     * Entries are added and replaced here but never removed.
     */
    public final Map<String, PurchaseInfo> cachedPurchases = new HashMap<>();
    private BillingEventListener purchaseListener;
    private PurchaseEventListener subscriptionListener;
    /**
     * Filled anew on each ownership query, one list per product kind, and reported once both
     * queries are done.
     */
    private final List<PurchaseInfo> ownedInApp = new ArrayList<>();
    private final List<PurchaseInfo> ownedSubscriptions = new ArrayList<>();
    /**
     * Counts ownership queries still outstanding: 0 when idle, 2 right after queryPurchases starts
     * a round.
     */
    private int pendingPurchaseQueries;
    /**
     * Set when either query of the current round fails, which holds back the end-of-premium
     * report.
     */
    private boolean purchaseQueryFailed;

    public BillingManager(Context context, List<String> inAppIds, List<String> subscriptionIds) {
        this.inAppIds = inAppIds;
        this.subscriptionIds = subscriptionIds;
        // Play Billing requires pending purchases to be enabled before the client is built.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    public void setPurchaseListener(BillingEventListener listener) {
        purchaseListener = listener;
    }

    public void setSubscriptionListener(PurchaseEventListener listener) {
        subscriptionListener = listener;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A failed setup makes no queries, and nothing here tries to connect again.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            logError("Billing setup failed: " + billingResult.getDebugMessage());
            return;
        }
        queryProducts(BillingClient.SkuType.INAPP, inAppIds);
        queryProducts(BillingClient.SkuType.SUBS, subscriptionIds);
        queryPurchases();
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logged: there is no reconnect, so isReady stays false and queryPurchases returns
        // early until a new connection is made.
        logError("Billing service disconnected");
    }

    /** Whether the product can be bought now: connected and its details known. */
    public boolean isReady(String productId) {
        return billingClient.isReady() && cachedDetails.containsKey(productId);
    }

    /** Starts the store's purchase flow for a product of the given kind ("inapp" or "subs"). */
    public void launchPurchase(Activity activity, String productId, String skuType) {
        SkuDetails details = cachedDetails.get(productId);
        if (details == null) {
            logError("buy. No details of " + skuType + " product " + productId);
            return;
        }
        // An OK result means only that the store's flow opened; the purchase itself arrives later
        // in onPurchasesUpdated.
        BillingResult result = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build());
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            logError("buy. " + result.getDebugMessage());
        }
    }

    public void logError(String message) {
        Log.e(TAG, message);
    }

    /** Asks again what the user owns, once connected; the answers go to the listeners. */
    public void queryPurchases() {
        // A call made while a round is pending is ignored, not queued.
        if (!billingClient.isReady() || pendingPurchaseQueries > 0) {
            return;
        }
        ownedInApp.clear();
        ownedSubscriptions.clear();
        purchaseQueryFailed = false;
        // Set before both requests so each callback decrements it. For example, if the in-app
        // answer comes first, 2 goes to 1 and that callback returns; the subscription answer then
        // takes it to 0 and reports.
        pendingPurchaseQueries = 2;
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, purchases) -> onOwned(result, purchases, ownedInApp));
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, purchases) -> onOwned(result, purchases, ownedSubscriptions));
    }

    private void onOwned(BillingResult result, List<Purchase> purchases, List<PurchaseInfo> owned) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchases) {
                // One purchase can carry several product ids, and each gives its own PurchaseInfo,
                // so an owned list can be longer than the purchase list.
                for (String productId : purchase.getSkus()) {
                    PurchaseInfo info = new PurchaseInfo(productId);
                    cachedPurchases.put(productId, info);
                    owned.add(info);
                }
            }
        } else {
            // A failed query still decrements the counter below, so the round still completes.
            purchaseQueryFailed = true;
            logError("Purchase query failed: " + result.getDebugMessage());
        }
        pendingPurchaseQueries--;
        if (pendingPurchaseQueries > 0) {
            return;
        }
        // Every owned item is reported as restored on every round, including items reported in
        // earlier rounds.
        for (PurchaseInfo info : ownedInApp) {
            if (purchaseListener != null) {
                purchaseListener.onPurchaseRestored(info);
            }
        }
        for (PurchaseInfo info : ownedSubscriptions) {
            if (subscriptionListener != null) {
                subscriptionListener.onPurchaseRestored(info);
            }
        }
        // Premium is reported as ended only when both queries succeeded and found nothing. If the
        // subscription query fails and the in-app query finds nothing, no ended event is sent.
        if (!purchaseQueryFailed && ownedInApp.isEmpty() && ownedSubscriptions.isEmpty() && purchaseListener != null) {
            purchaseListener.onSubscriptionEnded();
        }
    }

    private void queryProducts(String skuType, List<String> productIds) {
        // With no ids of this kind, no request is made and no prices event follows.
        if (productIds.isEmpty()) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(productIds).setType(skuType).build();
        billingClient.querySkuDetailsAsync(params, (result, detailsList) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || detailsList == null) {
                logError("Product query failed: " + result.getDebugMessage());
                return;
            }
            Map<String, String> prices = new HashMap<>();
            for (SkuDetails details : detailsList) {
                cachedDetails.put(details.getSku(), details);
                prices.put(details.getSku(), details.getPrice());
            }
            // When the store knows none of the requested ids, no prices event is sent at all.
            if (prices.isEmpty()) {
                return;
            }
            // Prices are routed by product kind: subscription prices go to the subscription
            // listener, and one-time prices go to the purchase listener.
            if (BillingClient.SkuType.SUBS.equals(skuType)) {
                if (subscriptionListener != null) {
                    subscriptionListener.onBillingValuesLoaded(prices);
                }
            } else if (purchaseListener != null) {
                purchaseListener.onBillingValuesLoaded(prices);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed purchase is only logged, and neither listener is told.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            logError("Purchase not completed: " + billingResult.getDebugMessage());
            return;
        }
        for (Purchase purchase : purchases) {
            for (String productId : purchase.getSkus()) {
                PurchaseInfo info = new PurchaseInfo(productId);
                cachedPurchases.put(productId, info);
                // Any id that is not a subscription id, including one in neither list, is reported
                // to the purchase listener.
                if (subscriptionIds.contains(productId)) {
                    if (subscriptionListener != null) {
                        subscriptionListener.onPurchaseUpdated(info);
                    }
                } else if (purchaseListener != null) {
                    purchaseListener.onPurchaseUpdated(info);
                }
            }
        }
    }
}
