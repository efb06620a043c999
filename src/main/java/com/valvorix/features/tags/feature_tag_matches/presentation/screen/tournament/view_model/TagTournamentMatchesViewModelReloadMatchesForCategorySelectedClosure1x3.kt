/*
 * Failure callback for a category reload. It switches the screen to whatever showError derives
 * from the current state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelReloadMatchesForCategorySelectedClosure1x3(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, TagTournamentMatchesEvent>,
    private val viewModel: TagTournamentMatchesViewModel
) : suspend (Throwable) -> Unit {
    /**
     * The Throwable is not passed on. Only the state, read at reduce time, reaches showError, so
     * the error's type or message does not affect the resulting screen state.
     */
    override suspend fun invoke(e: Throwable) = intent.reduce {
        viewModel.stateReducer.showError(state)
    }
}
