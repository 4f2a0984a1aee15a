package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's purchase-flow listener; purchases is null when nothing was bought. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
