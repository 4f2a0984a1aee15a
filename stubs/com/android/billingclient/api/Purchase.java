package com.android.billingclient.api;

import java.util.ArrayList;

/** Stand-in for Play Billing's Purchase; none is ever made here. */
public final class Purchase {
    private final ArrayList<String> skus = new ArrayList<>();

    private Purchase() {
    }

    public ArrayList<String> getSkus() {
        return skus;
    }
}
