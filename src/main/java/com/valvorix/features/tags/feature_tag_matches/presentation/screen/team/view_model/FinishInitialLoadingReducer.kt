/*
 * Reducer that has screenStateReducer rebuild the render items from whatever the current state
 * already holds. It carries no data of its own, only the view model.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FinishInitialLoadingReducer(
    private val model: TagTeamMatchesViewModel,
) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    /**
     * TagTeamMatchesViewModelInitialLoadingClosure1x6 runs this right after ApplyFiltersReducer,
     * so the rebuild reads a state that already has those filters applied.
     */
    fun finishInitialLoading(scope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState = with(model) {
        screenStateReducer.rebuildRenderItems(scope.state)
    }

    override fun invoke(scope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState =
        finishInitialLoading(scope)
}
