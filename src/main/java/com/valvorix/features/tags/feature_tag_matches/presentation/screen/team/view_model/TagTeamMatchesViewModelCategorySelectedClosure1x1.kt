/*
 * Orbit reducer that switches the filter's time mode to the category carried by the tapped button.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * It runs inside reduce, so the returned state replaces the container's current state, and the
 * whole change is delegated to filterStateReducer.selectTimeMode.
 */
internal class TagTeamMatchesViewModelCategorySelectedClosure1x1(private val viewModel: TagTeamMatchesViewModel, private val buttonModel: ButtonModel) : (SimpleContext<TagTeamMatchesScreenState>) -> TagTeamMatchesScreenState {
    override fun invoke(reduceScope: SimpleContext<TagTeamMatchesScreenState>): TagTeamMatchesScreenState {
        return viewModel.filterStateReducer.selectTimeMode(reduceScope.state, buttonModel.category)
    }
}
