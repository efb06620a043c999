/*
 * Suspend callback that takes an object id and submits one Orbit reduce step on the captured
 * intent syntax. The reducer for that step is built from the view model and the id.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamMatchesViewModelInitialLoadingClosure1x4(
    private val intent: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>,
    private val model: TagTeamMatchesViewModel,
) : suspend (String) -> Unit {
    /**
     * The id is used only to build TagTeamMatchesViewModelInitialLoadingClosure1x4x1; this class
     * does nothing else with it.
     */
    override suspend fun invoke(objectId: String) {
        intent.reduce(TagTeamMatchesViewModelInitialLoadingClosure1x4x1(model, objectId))
    }
}
