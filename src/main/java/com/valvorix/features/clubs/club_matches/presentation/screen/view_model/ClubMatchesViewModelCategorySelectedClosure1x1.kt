/*
 * Reducer lambda for a category pick. Given Orbit's SimpleContext, it returns the new screen state
 * from the view model's categoryReducer, applied to the current state and the category carried by
 * the chosen button model.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelCategorySelectedClosure1x1(
    private val viewModel: ClubMatchesViewModel,
    private val buttonModel: ButtonModel,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(context: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.categoryReducer.selectCategory(context.state, buttonModel.category)
}
