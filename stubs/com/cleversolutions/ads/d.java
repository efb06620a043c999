/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) banner sizes under the SDK's shrunk name
 * d, as the mediation's Vungle bidding reads them: g, the medium rectangle (300x250).
 */
package com.cleversolutions.ads;

public final class d {
    public static final AdSettings g = new AdSettings(300, 250);

    private d() {
    }
}
