/*
 * Holds nine public static non-final int fields, ads_layout_1 to ads_layout_9; because they are
 * not final, callers read them at runtime and the compiler does not inline them.
 */
package com.valvorix.core.core_ads;

public final class R$layout {
    public static int ads_layout_1 = 2131558558;
    public static int ads_layout_2 = 2131558560;
    public static int ads_layout_3 = 2131558561;
    public static int ads_layout_4 = 2131558562;
    public static int ads_layout_5 = 2131558563;
    public static int ads_layout_6 = 2131558565;
    public static int ads_layout_7 = 2131558566;
    public static int ads_layout_8 = 2131558567;
    public static int ads_layout_9 = 2131558600;
}
