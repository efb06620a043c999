/*
 * Stand-in, not library code: Vungle ads SDK banner sizes, the ones the mediation's Vungle banner
 * adapter asks for.
 */
package com.vungle.ads;

public enum BannerAdSize {
    BANNER,
    BANNER_LEADERBOARD,
    VUNGLE_MREC
}
