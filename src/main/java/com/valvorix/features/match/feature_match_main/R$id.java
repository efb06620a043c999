/*
 * Integer view ids for the match main layout, read by name in FragmentMatchMainBinding.bind. The
 * fields are non-final statics, so callers read their values at run time instead of inlining them.
 */
package com.valvorix.features.match.feature_match_main;

public final class R$id {
    public static int appBar = 2131361944;
    public static int backButton = 2131362438;
    public static int collapsingToolbar = 2131362118;
    public static int contentLayout = 2131362008;
    public static int coordinatorLayout = 2131362150;
    public static int errorContainer = 2131362009;
    public static int fullscreenContainer = 2131362232;
    public static int pagesContainer = 2131362296;
    public static int progressBar = 2131362089;
    public static int shareButton = 2131362444;
    public static int tabLayout = 2131363116;
    public static int titleText = 2131363150;
    public static int viewPager = 2131363357;
}
