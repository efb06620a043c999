/*
 * Wraps one state transition as a plain function object: given an Orbit SimpleContext, it returns
 * the state produced by the view model's screenStateReducer.setLoadingMore.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTournamentMatchesViewModelLoadMoreMatchesClosure1x1(
    private val viewModel: TagTournamentMatchesViewModel,
) : (SimpleContext<TagTournamentMatchesScreenState>) -> TagTournamentMatchesScreenState {
    override fun invoke(scope: SimpleContext<TagTournamentMatchesScreenState>): TagTournamentMatchesScreenState {
        // Only the context's current state is read, so the result depends on nothing else in the
        // scope.
        return viewModel.screenStateReducer.setLoadingMore(state = scope.state)
    }
}
