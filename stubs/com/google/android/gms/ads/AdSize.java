package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;

/** Stand-in for Google Mobile Ads' AdSize: a banner width and height in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * An anchored banner as wide as asked: about a sixth of the width high in portrait (within 50
     * to 90 dp) and 50 dp in landscape.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int height = landscape ? 50 : Math.max(50, Math.min(90, width / 6));
        return new AdSize(width, height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
