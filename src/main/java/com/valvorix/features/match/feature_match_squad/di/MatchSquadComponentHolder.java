package com.valvorix.features.match.feature_match_squad.di;

/**
 * Empty holder with no members.
 */
public abstract class MatchSquadComponentHolder {
}
