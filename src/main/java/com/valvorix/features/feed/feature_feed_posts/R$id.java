/*
 * Integer view IDs that PostsFeedBinding.bind uses to find its child views.
 */
package com.valvorix.features.feed.feature_feed_posts;

public final class R$id {

    /**
     * These fields are static but not final, so their values can be reassigned at runtime.
     */
    public static int firstTextId = 2131363150;

    public static int imageFirstId = 2131362438;

    public static int imageSecondId = 2131362444;

    public static int imageThirdId = 2131362915;

    public static int pagerId = 2131363357;

    public static int secondTextId = 2131363266;

    public static int tabLayoutId = 2131363116;
}
