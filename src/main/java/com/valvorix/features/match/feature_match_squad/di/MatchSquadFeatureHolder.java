/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package com.valvorix.features.match.feature_match_squad.di;

public abstract class MatchSquadFeatureHolder {
}
