/*
 * Builds a state copy whose live indicator shows only when the live count is positive.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state

class MatchCenterStateUpdater {

    fun applyLiveIndicator(state: MatchCenterMainState, liveCount: Int): MatchCenterMainState {
        return state.copy(showLiveIndicator = liveCount > 0)
    }
}
