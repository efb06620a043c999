/*
 * Reducer run when a filter item is selected: it passes the current screen state and the chosen
 * item to the view model's filter state reducer and returns the state that produces.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTeamMatchesViewModelOnFilterSelectedClosure1x1(
    private val model: TagTeamMatchesViewModel,
    private val item: MatchesFilterItem,
) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    override fun invoke(reduce: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState {
        // The returned state replaces the current one.
        return model.filterStateReducer.onFilterItemSelected(reduce.state, item)
    }
}
