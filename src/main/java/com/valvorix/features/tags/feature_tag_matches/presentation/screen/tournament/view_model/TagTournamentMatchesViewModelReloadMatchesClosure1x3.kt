/*
 * Merges a reloaded page of TagMatchesData into the screen state by running
 * screenStateReducer.addMatches inside the stored intent's reduce, the same update the load-more
 * success handler applies.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelReloadMatchesClosure1x3(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, Nothing>,
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (TagMatchesData) -> Unit {
    override suspend fun invoke(matchesData: TagMatchesData) {
        // reduce supplies the state as it is at that moment, so the merge uses it rather than a
        // copy taken earlier.
        intent.reduce {
            viewModel.screenStateReducer.addMatches(
                state = state,
                matchesData = matchesData,
            )
        }
    }
}
