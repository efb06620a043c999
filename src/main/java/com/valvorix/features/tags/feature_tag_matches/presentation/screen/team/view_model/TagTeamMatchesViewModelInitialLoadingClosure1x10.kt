/*
 * Failure handler for the initial load that updates the screen state through the captured intent
 * scope.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Puts the screen into the error state when the initial loading fails
internal class TagTeamMatchesViewModelInitialLoadingClosure1x10(
    private val intentScope: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>,
    private val viewModel: TagTeamMatchesViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        // The throwable is never inspected, and showLoadingMore receives only the current state,
        // so every failure leads to the same state change.
        intentScope.reduce { viewModel.screenStateReducer.showLoadingMore(state) }
    }
}
