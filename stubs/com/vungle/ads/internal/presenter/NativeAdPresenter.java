package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

/**
 * Stand-in for Vungle's native ad presenter, named by the app's dialog-dismiss lambda. No Vungle
 * ad is ever shown, so a dismissed presenter dialog needs no follow-up.
 */
public final class NativeAdPresenter {
    public static void b(NativeAdPresenter presenter, DialogInterface dialog) {
    }
}
