/*
 * Reduce lambda for a trophies filter choice. It takes the selected button model and returns the
 * state that the view model's reducer builds for that button's category.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CareerViewModelOnTrophiesFilterSelectClosure1x1(private val model: CareerViewModel, private val filter: ButtonModel) : (
    SimpleContext<CareerState>,
) -> CareerState {
    override fun invoke(reduce: SimpleContext<CareerState>): CareerState {
        // Only the category is passed on, so two buttons with the same category give the same
        // result.
        return model.stateReducer.selectTrophiesFilter(reduce.state, filter.category)
    }
}
