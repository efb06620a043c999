package com.valvorix.features.match.feature_match_broadcast.di;

/**
 * Empty abstract placeholder; no members are declared.
 */
public abstract class MatchBroadcastComponentHolder {
}
