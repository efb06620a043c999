/*
 * Failure callback for a matches reload: it ignores the Throwable's content and moves the screen
 * state through the screen state reducer's showLoadingMore step, within the captured Orbit intent.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Called when reloading matches fails; the error itself is not used.
internal class TagTeamMatchesViewModelReloadMatchesClosure1x3(
    private val intent: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>,
    private val model: TagTeamMatchesViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        // This runs on the state current at reduction time, so earlier reductions are kept.
        intent.reduce { model.screenStateReducer.showLoadingMore(state) }
    }
}
