package com.google.android.ump;

/** Stand-in for UMP's consent information (see UserMessagingPlatform). */
public interface ConsentInformation {
    boolean canRequestAds();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }
}
