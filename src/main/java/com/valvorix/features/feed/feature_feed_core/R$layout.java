/*
 * Layout resource IDs that the binding classes pass to LayoutInflater.inflate. The fields are
 * public and not final.
 */
package com.valvorix.features.feed.feature_feed_core;

public final class R$layout {

    public static int feedFooter = 2131558689;

    public static int feedFragment = 2131558454;

    public static int feedHeader = 2131558683;

    public static int feedItem = 2131558515;
}
