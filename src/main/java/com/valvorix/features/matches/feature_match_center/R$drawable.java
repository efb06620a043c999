/*
 * Declares a drawable resource holder for this module with no identifiers.
 */
package com.valvorix.features.matches.feature_match_center;

public final class R$drawable {
}
