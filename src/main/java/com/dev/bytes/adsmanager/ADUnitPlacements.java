/*
 * Defines ad placements as enum constants. Each constant holds an ad unit string resource id, an
 * optional secondary id, a media aspect ratio, an ad choices placement and a priority, all read
 * and written through the ADUnitType getters and setters. Each constant is built through the
 * masked constructor, which swaps chosen arguments for defaults before the plain constructor
 * stores them. The setters change that single enum instance for every caller that holds it.
 */
package com.dev.bytes.adsmanager;

import androidx.annotation.Keep;

import musicplayer.mp3player.audioplayer.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum ADUnitPlacements implements ADUnitType {
    /**
     * Mask 30 sets bits 2, 4, 8 and 16, so the stored values are a null secondary id, aspect ratio
     * 2, ad choices placement 1 and priority ADMOB; the passed 0s and nulls are ignored.
     */
    INTER_AD_MAIN(
            R.string.inter_ad_main,
            null,
            0,
            0,
            null,
            30,
            null
    ),
    MAIN_NATIVE_AD(
            R.string.native_ad_main,
            null,
            0,
            0,
            null,
            30,
            null
    );

    private int adUnitIDAM;
    private Integer adUnitIDFB;

    private int mediaAspectRatio;
    private int adChoicesPlacement;
    private AdsPriority priority;

    ADUnitPlacements(int adUnitIDAM, Integer adUnitIDFB, int mediaAspectRatio, int adChoicesPlacement, AdsPriority priority) {
        this.adUnitIDAM = adUnitIDAM;
        this.adUnitIDFB = adUnitIDFB;
        this.mediaAspectRatio = mediaAspectRatio;
        this.adChoicesPlacement = adChoicesPlacement;
        this.priority = priority;
    }

    // Each set bit in mask makes the matching argument take its default value.
    ADUnitPlacements(int adUnitIDAM, Integer adUnitIDFB, int mediaAspectRatio, int adChoicesPlacement, AdsPriority priority, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so adUnitIDAM always comes straight from the argument.
        this(adUnitIDAM, (mask & 2) != 0 ? null : adUnitIDFB, (mask & 4) != 0 ? 2 : mediaAspectRatio, (mask & 8) != 0 ? 1 : adChoicesPlacement, (mask & 16) != 0 ? AdsPriority.ADMOB : priority);
    }

    @Override
    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    @Override
    public int getAdUnitIDAM() {
        return adUnitIDAM;
    }

    @Override
    public Integer getAdUnitIDFB() {
        return adUnitIDFB;
    }

    @Override
    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    @Override
    public AdsPriority getPriority() {
        return priority;
    }

    @Override
    public void setAdChoicesPlacement(int adChoicesPlacement) {
        this.adChoicesPlacement = adChoicesPlacement;
    }

    @Override
    public void setAdUnitIDAM(int adUnitIDAM) {
        this.adUnitIDAM = adUnitIDAM;
    }

    @Override
    public void setAdUnitIDFB(Integer adUnitIDFB) {
        this.adUnitIDFB = adUnitIDFB;
    }

    @Override
    public void setMediaAspectRatio(int mediaAspectRatio) {
        this.mediaAspectRatio = mediaAspectRatio;
    }

    @Override
    public void setPriority(AdsPriority adsPriority) {
        // Rejects null so getPriority, which loadInterstitialAd switches on, still returns a
        // non-null value after a set.
        Intrinsics.checkNotNullParameter(adsPriority, "<set-?>");
        priority = adsPriority;
    }
}
