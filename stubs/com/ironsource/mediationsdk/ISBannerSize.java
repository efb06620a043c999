/*
 * Stand-in, not library code: IronSource (LevelPlay) banner size, the standard one, the 300x250
 * rectangle, or any width and height in dp.
 */
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);
    public static final ISBannerSize RECTANGLE = new ISBannerSize(300, 250);

    /**
     * Keeps neither value; IronSource's size returns them from getWidth and getHeight.
     */
    public ISBannerSize(int width, int height) {
    }
}
