/*
 * Orbit reducer that stores a share link in the screen state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTeamMatchesViewModelInitialLoadingClosure1x4x1(private val viewModel: TagTeamMatchesViewModel, private val link: String) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    override fun invoke(reduceScope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState {
        // The link captured at construction is passed with the current state to updateShareLink,
        // and the state it returns becomes the new container state.
        return viewModel.screenStateReducer.updateShareLink(reduceScope.state, link)
    }
}
