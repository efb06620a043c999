/*
 * Stand-in, not library code: Unity Ads SDK banner size in dp.
 */
package com.unity3d.services.banners;

public class UnityBannerSize {
    /**
     * Width and height are dropped, unlike the Unity Ads class, which keeps them for getWidth and
     * getHeight.
     */
    public UnityBannerSize(int width, int height) {
    }

    public static UnityBannerSize getStandard() {
        return new UnityBannerSize(320, 50);
    }

    public static UnityBannerSize getLeaderboard() {
        return new UnityBannerSize(728, 90);
    }
}
