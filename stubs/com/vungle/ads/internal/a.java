/*
 * Stand-in, not library code: Vungle ads SDK placement lookup (the SDK's shrunk name a), as the
 * mediation's Vungle bidding reads it. The SDK's configuration is never fetched here, so no
 * placement is known.
 */
package com.vungle.ads.internal;

public final class a {
    private a() {
    }

    /** The placement of that id in the SDK's configuration, or null when it is not known. */
    public static Placement getPlacement(String placementId) {
        return null;
    }

    /** A placement of the configuration: its ad type and whether it takes header bidding. */
    public static final class Placement {
        public static final String BANNER = "banner";
        public static final String MREC = "mrec";
        public static final String INTERSTITIAL = "interstitial";
        public static final String REWARDED = "rewarded";
        public static final String NATIVE = "native";

        private final String type;
        private final boolean headerBidding;

        public Placement(String type, boolean headerBidding) {
            this.type = type;
            this.headerBidding = headerBidding;
        }

        public boolean getHeaderBidding() {
            return headerBidding;
        }

        public boolean isNative() {
            return NATIVE.equals(type);
        }

        public boolean isMREC() {
            return MREC.equals(type);
        }

        public boolean isBannerNonMREC() {
            return BANNER.equals(type);
        }

        public boolean isInterstitial() {
            return INTERSTITIAL.equals(type);
        }

        public boolean isRewardedVideo() {
            return REWARDED.equals(type);
        }
    }
}
