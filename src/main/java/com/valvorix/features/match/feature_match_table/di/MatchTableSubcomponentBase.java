/*
 * Declares an empty abstract class with no fields or methods, so it holds no state.
 */
package com.valvorix.features.match.feature_match_table.di;

public abstract class MatchTableSubcomponentBase {
}
