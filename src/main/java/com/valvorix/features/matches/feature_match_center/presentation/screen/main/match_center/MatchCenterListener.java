/*
 * Callback contract with two entries: open a given timestamp's date, or open live.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center;

public interface MatchCenterListener {
    void openDate(long timestamp);

    void openLive();
}
