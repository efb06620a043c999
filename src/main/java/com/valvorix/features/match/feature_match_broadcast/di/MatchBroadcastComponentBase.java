/*
 * Abstract class with an empty body, declaring no members or behavior.
 */
package com.valvorix.features.match.feature_match_broadcast.di;

public abstract class MatchBroadcastComponentBase {
}
