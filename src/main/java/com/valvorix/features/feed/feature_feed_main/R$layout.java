/*
 * Public static int layout identifiers, named like the R.layout values that each binding's inflate
 * method passes to LayoutInflater.
 */
package com.valvorix.features.feed.feature_feed_main;

public final class R$layout {
    public static int textItemLayout = 2131558623;
    public static int feedItemLayout = 2131558624;
    public static int secondaryItemLayout = 2131558625;
    public static int buttonLayout = 2131558686;
}
