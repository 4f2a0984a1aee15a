package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a Play Billing internal value (obfuscated name as the app names it) that the app's
 * merged function class app.util2.AppHelpers unwraps with zzc.
 */
public abstract class zzfz {
    public abstract Object zzc();
}
