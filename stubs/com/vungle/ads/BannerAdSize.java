/*
 * Stand-in, not library code: Vungle ads SDK banner sizes, the ones the mediation's Vungle banner
 * adapter asks for.
 */
package com.vungle.ads;

public enum BannerAdSize {
    BANNER(320, 50),
    BANNER_LEADERBOARD(728, 90),
    VUNGLE_MREC(300, 250);

    private final int width;
    private final int height;

    BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
