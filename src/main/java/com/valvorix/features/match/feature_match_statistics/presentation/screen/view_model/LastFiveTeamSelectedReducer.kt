/*
 * A reducer function object that Orbit can run inside reduce, returning a screen state whose
 * last-five section has the team id captured at construction selected.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LastFiveTeamSelectedReducer(
    private val viewModel: MatchStatisticsViewModel,
    private val id: String,
) : (SimpleContext<MatchStatisticsScreenState>) -> MatchStatisticsScreenState {

    /**
     * State is read from the reduce context when invoked, so the selection applies to whatever
     * state is current at that moment.
     */
    override fun invoke(reduce: SimpleContext<MatchStatisticsScreenState>): MatchStatisticsScreenState =
        viewModel.screenStateReducer.updateLastFiveSelectedTeamId(
            state = reduce.state,
            teamId = id,
        )
}
