package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google's User Messaging Platform (consent). No consent server is reachable: the
 * consent information says that no form is needed and that no ad may be requested, and the
 * privacy options form closes at once without an error.
 */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation() {
                @Override
                public boolean canRequestAds() {
                    return false;
                }

                @Override
                public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                    return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                }
            };
        }
        return consentInformation;
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
