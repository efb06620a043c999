/*
 * Maps an Orbit context's current state to the result of the view model's
 * screenStateReducer.setReloading.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTournamentMatchesViewModelReloadMatchesClosure1x1(
    private val viewModel: TagTournamentMatchesViewModel,
) : (SimpleContext<TagTournamentMatchesScreenState>) -> TagTournamentMatchesScreenState {
    override fun invoke(scope: SimpleContext<TagTournamentMatchesScreenState>): TagTournamentMatchesScreenState {
        // It has the same shape as the load-more counterpart and differs only in the reducer
        // method it calls.
        return viewModel.screenStateReducer.setReloading(state = scope.state)
    }
}
