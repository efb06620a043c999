/*
 * Holds the layout resource id for the match main fragment screen.
 */
package com.valvorix.features.match.feature_match_main;

public final class R$layout {
    public static int fragmentMatchMain = 2131558517;
}
