/*
 * Holds the integer ID of the match center fragment layout.
 */
package com.valvorix.features.matches.feature_match_center;

public final class R$layout {
    public static int fragmentMatchCenter = 2131558516;
}
