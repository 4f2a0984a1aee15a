package com.android.billingclient.api;

/** Stand-in for Play Billing's product details; none is ever reported here. */
public final class SkuDetails {
    private final String sku = "";
    private final String price = "";

    private SkuDetails() {
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
