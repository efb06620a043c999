/*
 * Builds a reducer for a chosen filter: given the Orbit context, it returns the state produced by
 * the view model's filterStateReducer.selectFilter for the captured MatchesFilterItem.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTournamentMatchesViewModelOnFilterSelectedClosure1x1(
    private val viewModel: TagTournamentMatchesViewModel,
    private val item: MatchesFilterItem,
) : (SimpleContext<TagTournamentMatchesScreenState>) -> TagTournamentMatchesScreenState {
    override fun invoke(scope: SimpleContext<TagTournamentMatchesScreenState>): TagTournamentMatchesScreenState {
        // This goes through filterStateReducer rather than screenStateReducer, which the load and
        // reload steps use, and receives both the current state and the item.
        return viewModel.filterStateReducer.selectFilter(
            state = scope.state,
            item = item,
        )
    }
}
