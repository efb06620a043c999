/*
 * Holds two public static non-final int fields, which are read at runtime and not inlined.
 */
package com.valvorix.core.core_ads;

public final class R$string {
    public static int ads_string = 2131886123;
    public static int ads_string2 = 2131886126;
}
