/*
 * Success callback for a matches reload: each loaded TagMatchesData is merged into the screen
 * state through the view model's screen state reducer, inside the captured Orbit intent.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamMatchesViewModelReloadMatchesClosure1x2(
    private val intent: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>,
    private val model: TagTeamMatchesViewModel,
) : suspend (TagMatchesData) -> Unit {
    override suspend fun invoke(matchesData: TagMatchesData) {
        // The state inside the block is read when the reduction runs, not when the callback was
        // created.
        intent.reduce { model.screenStateReducer.onMatchesLoaded(state, matchesData) }
    }
}
