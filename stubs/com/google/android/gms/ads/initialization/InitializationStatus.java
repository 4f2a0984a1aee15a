package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' initialization status: here no adapter is ever ready. */
public interface InitializationStatus {
}
