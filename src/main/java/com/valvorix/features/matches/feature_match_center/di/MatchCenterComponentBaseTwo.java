/*
 * Declares a second empty abstract class with no members here.
 */
package com.valvorix.features.matches.feature_match_center.di;

public abstract class MatchCenterComponentBaseTwo {
}
