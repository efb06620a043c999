/*
 * Failure handler for the initial load. Whatever Throwable arrives, it replaces the screen state
 * with the content mapper's setErrorState result through a reduce on the captured intent.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentMatchesViewModelInitialLoadingClosure1x10(
    private val intent: SimpleSyntax<TagTournamentMatchesScreenState, TagTournamentMatchesScreenSideEffect>,
    private val viewModel: TagTournamentMatchesViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        // The throwable is never read, so every kind of failure leads to the same state.
        intent.reduce {
            viewModel.contentMapper.setErrorState(state)
        }
    }
}
