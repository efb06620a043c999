/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) banner size, as the mediation code in
 * com.velvovik names it: a width and height in dp, with the leaderboard size as a constant.
 */
package com.cleversolutions.ads;

public final class AdSettings {
    public static final AdSettings LEADERBOARD = new AdSettings(728, 90);

    private final int width;
    private final int height;

    public AdSettings(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Whether the banner is adaptive (its width follows its container); sizes here are fixed. */
    public boolean e() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSettings
                && ((AdSettings) other).width == width && ((AdSettings) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }
}
