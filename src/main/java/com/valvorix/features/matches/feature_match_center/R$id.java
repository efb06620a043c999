/*
 * Holds the integer view IDs that FragmentMatchCenterBinding.bind looks up; the fields are mutable
 * static ints.
 */
package com.valvorix.features.matches.feature_match_center;

public final class R$id {
    public static int previousIcon = 2131361979;
    public static int nextIcon = 2131362438;
    public static int shareIcon = 2131362444;
    public static int filterIcon = 2131362915;
    public static int tabLayout = 2131363116;
    public static int headerLayout = 2131363124;
    public static int viewPager = 2131363357;
}
