/*
 * Collects Boolean values and writes each one into showFullscreen of the Orbit MainScreenState
 * through reduce on the captured SimpleSyntax, keeping the other state fields through copy.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainActivityViewModelSubscribeToScreensCounterChangesClosure1x2(
    private val syntax: SimpleSyntax<MainScreenState, *>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        syntax.reduce { state.copy(showFullscreen = value) }
    }
}
