package androidx.work;

/**
 * The callback handed to the interstitial ad queue by ApplicationClass.initAds; type names the
 * call site that asked for the ads (3, 5, 6, 9).
 */
public final class p_2 {
    public final int type;

    public p_2(int type) {
        this.type = type;
    }
}
