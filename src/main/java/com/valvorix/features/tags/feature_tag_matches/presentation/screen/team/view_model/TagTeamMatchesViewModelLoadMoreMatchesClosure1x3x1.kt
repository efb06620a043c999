/*
 * Reducer that steps the screen state back through screenStateReducer.previousPage. It is the
 * counterpart of the nextPage call in TagTeamMatchesViewModelLoadMoreMatchesClosure1x1.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTeamMatchesViewModelLoadMoreMatchesClosure1x3x1(
    private val model: TagTeamMatchesViewModel,
) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    /**
     * It reads only scope.state and holds no data besides the view model, so each run applies
     * previousPage once more to whatever state is current.
     */
    fun finishLoadingMore(scope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState = with(model) {
        screenStateReducer.previousPage(scope.state)
    }

    override fun invoke(scope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState =
        finishLoadingMore(scope)
}
