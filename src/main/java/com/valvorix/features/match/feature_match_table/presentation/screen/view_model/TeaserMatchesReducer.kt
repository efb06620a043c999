/*
 * Orbit reducer that stores a list of teaser matches: when Orbit applies it, the current state and
 * the captured list go to screenStateReducer.setTeaserMatches, whose return value becomes the new
 * state.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TeaserMatchesReducer(
    private val viewModel: MatchTableViewModel,
    private val matches: List<TeaserMatchModel>,
) : (SimpleContext<MatchTableScreenState>) -> MatchTableScreenState {

    override fun invoke(reduceScope: SimpleContext<MatchTableScreenState>): MatchTableScreenState =
        viewModel.screenStateReducer.setTeaserMatches(reduceScope.state, matches)
}
