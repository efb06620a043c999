package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.core.core_network.models.match_center.MatchCenterData
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * ReduceWithMatchData
 * This class is responsible for reducing the state of the live matches screen based on the provided match data.
 * @property model The ViewModel managing the live matches screen state.
 * @property data The MatchCenterData containing information about the matches.
 */

internal class ReduceWithMatchData(
    private val model: LiveMatchesViewModel,
    private val data: MatchCenterData
) : (SimpleContext<LiveMatchesScreenState>) -> LiveMatchesScreenState {
    /**
     * Unlike the error reducer, this one takes the state first and the match data second. The
     * whole MatchCenterData is passed through without filtering.
     */
    override operator fun invoke(context: SimpleContext<LiveMatchesScreenState>): LiveMatchesScreenState =
        model.stateReducer.setMatches(context.state, data)
}
