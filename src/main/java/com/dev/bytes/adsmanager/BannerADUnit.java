package com.dev.bytes.adsmanager;

import androidx.annotation.Keep;

import adkit.BannerSize;

/**
 * Adds a banner size for the AM unit on top of the ADUnitType fields.
 */
@Keep
public interface BannerADUnit extends ADUnitType {
    BannerSize getAdSizeAM();

    void setAdSizeAM(BannerSize adSize);
}
