package com.mbridge.msdk.system;

import android.content.Context;

/** Stand-in for MBridge's SDK object (obfuscated name as the app names it): keeps the consent choices. */
public final class a_2 {
    private int consentStatus;
    private boolean doNotTrack;

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }
}
