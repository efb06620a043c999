/*
 * An abstract class with no members, holding no code or state.
 */
package com.valvorix.features.match.feature_match_statistics.di;

public abstract class MatchStatisticsPresentationDi {
}
