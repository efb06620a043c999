/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) ad formats.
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
    }
}
