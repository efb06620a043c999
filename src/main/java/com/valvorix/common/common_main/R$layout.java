/*
 * Static integer layout resource IDs, one for each of three layouts.
 */
package com.valvorix.common.common_main;

public final class R$layout {
    public static int compose_layout = 2131558429;
    public static int input_form = 2131558498;
    public static int bottom_navigation = 2131558514;
}
