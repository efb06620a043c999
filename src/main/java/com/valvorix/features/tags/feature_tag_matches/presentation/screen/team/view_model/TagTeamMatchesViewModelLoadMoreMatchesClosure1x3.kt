/*
 * Failure callback for loading more matches: given any Throwable, it runs a state reduction in the
 * captured Orbit intent, using a reducer object built from the view model.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Called when loading more matches fails; the error itself is not used.
internal class TagTeamMatchesViewModelLoadMoreMatchesClosure1x3(
    private val intent: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>,
    private val model: TagTeamMatchesViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        // The reduce call suspends until the new state has been applied.
        intent.reduce(TagTeamMatchesViewModelLoadMoreMatchesClosure1x3x1(model))
    }
}
