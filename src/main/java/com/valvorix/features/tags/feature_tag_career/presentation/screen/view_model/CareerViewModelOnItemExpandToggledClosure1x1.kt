/*
 * Reduce lambda for an item's expand toggle. Given the current Orbit state, it returns the state
 * that the view model's reducer builds for the captured item id.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CareerViewModelOnItemExpandToggledClosure1x1(private val model: CareerViewModel, private val itemId: String) : (
    SimpleContext<CareerState>,
) -> CareerState {
    override fun invoke(reduce: SimpleContext<CareerState>): CareerState {
        // The id is fixed when the closure is built, so the call targets the clicked item whatever
        // the state holds now.
        return model.stateReducer.toggleItemExpanded(reduce.state, itemId)
    }
}
