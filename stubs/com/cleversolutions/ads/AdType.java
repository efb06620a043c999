/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) ad formats, each with its bit in a set of
 * enabled formats (banner 1, interstitial 2, rewarded 4, ...).
 */
package com.cleversolutions.ads;

public enum AdType {
    Banner(1), Interstitial(2), Rewarded(4), Native(8), AppOpen(64), None(0);

    private final int flag;

    AdType(int flag) {
        this.flag = flag;
    }

    public int flag() {
        return flag;
    }

    public int getValue() {
        return flag;
    }
}
