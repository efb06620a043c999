/*
 * Holds five int values in public static fields that are not final, so they are read at run time
 * rather than inlined.
 */
package com.valvorix.common.common_resources;

public final class R$font {
    public static int font_7f090001 = 2131296257;

    public static int font_7f090002 = 2131296258;

    public static int font_7f090003 = 2131296259;

    public static int font_7f090004 = 2131296260;

    /**
     * The sequence skips 2131296261, so values cannot be produced by counting up from the first
     * field.
     */
    public static int font_7f090006 = 2131296262;
}
