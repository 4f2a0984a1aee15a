package com.android.billingclient.api;

/** Stand-in for Play Billing's product details; none is ever reported here. */
public final class SkuDetails {
    private SkuDetails() {
    }
}
