/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) ad formats, each with its bit in a set of
 * enabled formats (banner 1, interstitial 2, rewarded 4, ...).
 */
package com.cleversolutions.ads;

public enum AdType {
    Banner, Interstitial, Rewarded, Native, AppOpen, None;

    // The type's flag as the mediation code reads it: 1 banner, 2 interstitial, 4 rewarded,
    // 8 native, 64 app open, 0 none.
    public int toFlag() {
        switch (this) {
            case Banner: return 1;
            case Interstitial: return 2;
            case Rewarded: return 4;
            case Native: return 8;
            case AppOpen: return 64;
            default: return 0;
        }
    }

    public int flag() {
        return toFlag();
    }

    public int getValue() {
        return toFlag();
    Banner(1), Interstitial(2), Rewarded(4), Native(8), AppOpen(16), None(0);

    private final int flag;

    AdType(int flag) {
        this.flag = flag;
    }

    public int flag() {
        return flag;
    }
}
