/*
 * Reduce lambda that moves the career state to loading through the view model's reducer at the
 * start of a data reload.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CareerViewModelReloadDataClosure1x1(private val model: CareerViewModel) : (SimpleContext<CareerState>) -> CareerState {
    override fun invoke(reduce: SimpleContext<CareerState>): CareerState {
        return model.stateReducer.setLoading(reduce.state)
    }
}
