/*
 * Integer view IDs that the feed binding classes pass to findChildViewById to find child views.
 * The fields are static but not final, so their values could be reassigned while the app runs.
 */
package com.valvorix.features.feed.feature_feed_core;

public final class R$id {

    public static int emptyStateStub = 2131363359;

    public static int firstIcon = 2131362438;

    public static int headerView = 2131362895;

    public static int recyclerView = 2131362894;

    public static int secondIcon = 2131362444;

    public static int swipeRefreshLayout = 2131362986;

    public static int thirdIcon = 2131362915;

    public static int titleText = 2131363266;
}
