package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's product-details listener. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
