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

    /**
     * A placement of the configuration: its ad type and whether it takes header bidding. None is
     * ever made here (see getPlacement), so every answer is false.
     */
    public static final class Placement {
        private Placement() {
        }

        public boolean getHeaderBidding() {
            return false;
        }

        public boolean isNative() {
            return false;
        }

        public boolean isMREC() {
            return false;
        }

        public boolean isBannerNonMREC() {
            return false;
        }

        public boolean isInterstitial() {
            return false;
        }

        public boolean isRewardedVideo() {
            return false;
        }
    }
}
