/*
 * Holds seventeen public static int fields, ad_view_1 to ad_view_17. They are not final, so they
 * are not compile-time constants: code that reads them gets their current value at runtime, and
 * any assignment anywhere would change what every reader sees.
 */
package com.valvorix.core.core_ads;

public final class R$id {
    public static int ad_view_1 = 2131361880;
    public static int ad_view_2 = 2131361881;
    public static int ad_view_3 = 2131362003;
    public static int ad_view_4 = 2131362004;
    public static int ad_view_5 = 2131362005;
    public static int ad_view_6 = 2131362026;
    public static int ad_view_7 = 2131362111;
    public static int ad_view_8 = 2131362149;
    public static int ad_view_9 = 2131362153;
    public static int ad_view_10 = 2131362434;
    public static int ad_view_11 = 2131362763;
    public static int ad_view_12 = 2131362883;
    public static int ad_view_13 = 2131362992;
    public static int ad_view_14 = 2131363143;
    public static int ad_view_15 = 2131363174;
    public static int ad_view_16 = 2131363292;
    public static int ad_view_17 = 2131363361;
}
