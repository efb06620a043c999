/*
 * Receives the teaser match list loaded for a tournament and commits it to screen state by issuing
 * an Orbit reduce with TeaserMatchesReducer in the captured intent context.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchTableViewModelLoadTournamentMatchesTeaserClosure2x1(
    private val context: SimpleSyntax<MatchTableScreenState, Any>,
    private val viewModel: MatchTableViewModel,
) : suspend (List<TeaserMatchModel>) -> Unit {
    /**
     * An empty list is forwarded too, so it still reaches setTeaserMatches.
     */
    override suspend fun invoke(matches: List<TeaserMatchModel>) {
        context.reduce(
            TeaserMatchesReducer(viewModel = viewModel, matches = matches)
        )
    }
}
