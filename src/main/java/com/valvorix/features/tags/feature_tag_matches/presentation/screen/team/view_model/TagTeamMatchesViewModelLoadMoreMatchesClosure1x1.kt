/*
 * Reducer that advances the screen state through screenStateReducer.nextPage and returns the
 * updated state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTeamMatchesViewModelLoadMoreMatchesClosure1x1(
    private val model: TagTeamMatchesViewModel,
) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    /**
     * Pairs with TagTeamMatchesViewModelLoadMoreMatchesClosure1x3x1, which calls previousPage on
     * the same screenStateReducer.
     */
    fun setLoadingMore(scope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState = with(model) {
        screenStateReducer.nextPage(scope.state)
    }

    override fun invoke(scope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState =
        setLoadingMore(scope)
}
