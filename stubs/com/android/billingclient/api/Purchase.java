package com.android.billingclient.api;

/** Stand-in for Play Billing's Purchase; none is ever made here. */
public final class Purchase {
    private Purchase() {
    }
}
