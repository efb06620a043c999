/*
 * Orbit reducer that moves the screen into its reloading state at the start of the initial load.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTeamMatchesViewModelInitialLoadingClosure1x1(private val viewModel: TagTeamMatchesViewModel) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    override fun invoke(reduceScope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState {
        // All logic lives in screenStateReducer.startReloading; this wrapper only supplies the
        // current state from the reduce scope and returns the result.
        return viewModel.screenStateReducer.startReloading(reduceScope.state)
    }
}
