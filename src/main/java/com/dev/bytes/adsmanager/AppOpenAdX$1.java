package com.dev.bytes.adsmanager;

import androidx.lifecycle.d_2;
import androidx.lifecycle.t_2;

import failures.Failures;

/**
 * Only c has a body; the other five callbacks do nothing.
 */
public final class AppOpenAdX$1 implements d_2 {
    @Override // androidx.lifecycle.d_2
    public final void a() {
    }

    /**
     * c never returns normally. If fail returns, throw null raises a NullPointerException.
     */
    @Override // androidx.lifecycle.d_2
    public final void c(t_2 owner) {
        Failures.fail("ON_START");
        throw null;
    }

    @Override // androidx.lifecycle.d_2
    public final void e() {
    }

    @Override // androidx.lifecycle.d_2
    public final void onDestroy() {
    }

    @Override // androidx.lifecycle.d_2
    public final void onPause() {
    }

    @Override // androidx.lifecycle.d_2
    public final void onResume() {
    }
}
