/*
 * Failure handler for a reload. It does not inspect the throwable it receives and replaces state
 * through an Orbit reduce with the view model's error state.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CareerViewModelReloadDataClosure1x2x5(
    private val intent: SimpleSyntax<CareerState, *>,
    private val model: CareerViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        intent.reduce(ReloadErrorReducer(model))
    }
}
