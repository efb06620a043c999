/*
 * Handles a failure while loading more matches by reducing the screen state through
 * screenStateReducer.setLoadingMoreError, using the intent it was built with.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelLoadMoreMatchesClosure1x3(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, Nothing>,
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * The Throwable is not read, so every error leads to the same reducer call.
     */
    override suspend fun invoke(e: Throwable) {
        intent.reduce {
            viewModel.screenStateReducer.setLoadingMoreError(state = state)
        }
    }
}
