/*
 * Public static int view identifiers, named like the R.id fields that the binding classes look up
 * and name in their errors.
 */
package com.valvorix.features.feed.feature_feed_main;

public final class R$id {
    public static int buttonViewId = 2131362034;
    public static int includedViewId = 2131362135;
    public static int imageViewId = 2131362432;
    public static int titleViewId = 2131363272;
    public static int subtitleViewId = 2131363291;
    public static int extraTextViewId = 2131363292;
}
