/*
 * Static integer view IDs, one per named view, including the children that the binding classes
 * look up and name in their missing-view errors.
 */
package com.valvorix.common.common_main;

public final class R$id {
    /**
     * This shares its name with the layout constant bottom_navigation in R$layout, but the two are
     * separate values in separate classes.
     */
    public static int bottom_navigation = 2131362002;
    public static int imageView = 2131362111;
    public static int inputField = 2131362393;
    public static int fragment_container = 2131362518;
    public static int compose_view = 2131362519;
    public static int linear_layout = 2131362520;
    public static int left_frame = 2131362521;
    public static int right_frame = 2131362522;
    public static int mb_action = 2131362943;
    public static int tv_input_field_hint = 2131363013;
    public static int tv_support_text = 2131363109;
}
