/*
 * Reducer that starts a full reload of the team matches list, returning the state that the view
 * model's screen state reducer builds from the current state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTeamMatchesViewModelReloadMatchesClosure1x1(
    private val model: TagTeamMatchesViewModel,
) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    override fun invoke(reduce: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState {
        return model.screenStateReducer.startReloading(reduce.state)
    }
}
