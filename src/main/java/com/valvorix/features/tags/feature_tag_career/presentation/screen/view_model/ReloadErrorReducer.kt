/*
 * Reduce lambda used when a reload fails. It returns the error state built by the view model's
 * reducer from the current state.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReloadErrorReducer(private val model: CareerViewModel) : (SimpleContext<CareerState>) -> CareerState {
    override fun invoke(reduce: SimpleContext<CareerState>): CareerState {
        return model.stateReducer.setError(reduce.state)
    }
}
