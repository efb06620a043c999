/*
 * Turns each Unit emission of a shake flow into a ShakeDetected side effect posted through the
 * captured Orbit context; the emitted value carries no data.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenSideEffect
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShakeEventCollector(
    private val context: SimpleSyntax<MainScreenState, MainScreenSideEffect>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        handleShakeEvent(value)
    }

    private suspend fun handleShakeEvent(event: Unit) {
        // One side effect is posted per emission, so two shakes in a row give two ShakeDetected
        // effects.
        context.postSideEffect(MainScreenSideEffect.ShakeDetected)
    }
}
