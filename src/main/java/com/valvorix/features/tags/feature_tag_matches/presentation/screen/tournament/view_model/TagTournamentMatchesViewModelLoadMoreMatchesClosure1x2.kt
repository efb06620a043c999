/*
 * Handles a successful page of TagMatchesData by folding it into the screen state: the stored
 * intent's reduce runs screenStateReducer.addMatches on the current state and the new data.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelLoadMoreMatchesClosure1x2(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, Nothing>,
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (TagMatchesData) -> Unit {
    override suspend fun invoke(matchesData: TagMatchesData) {
        // reduce replaces the container's state with the reducer's result, so the data is merged
        // against whatever state is current when the reduction runs.
        intent.reduce {
            viewModel.screenStateReducer.addMatches(
                state = state,
                matchesData = matchesData,
            )
        }
    }
}
