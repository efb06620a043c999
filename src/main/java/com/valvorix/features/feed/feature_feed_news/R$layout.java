/*
 * Holds two static int fields under the layout name; they are not final, so readers see any later
 * assignment.
 */
package com.valvorix.features.feed.feature_feed_news;

public final class R$layout {
    public static int layoutFirst = 2131558645;
    public static int layoutSecond = 2131558648;
}
