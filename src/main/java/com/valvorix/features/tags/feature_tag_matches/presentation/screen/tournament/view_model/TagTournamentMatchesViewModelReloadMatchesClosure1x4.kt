/*
 * Handles a failed reload by reducing the screen state through
 * screenStateReducer.setReloadingError inside the intent captured at construction.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelReloadMatchesClosure1x4(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, Nothing>,
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * The Throwable is ignored, so every failure type produces the same reducer call, whatever the
     * cause.
     */
    override suspend fun invoke(e: Throwable) {
        intent.reduce {
            viewModel.screenStateReducer.setReloadingError(state = state)
        }
    }
}
