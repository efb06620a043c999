/*
 * Takes an integer, wraps it in an ErrorSideEffect and posts it as a one-off side effect through
 * the Orbit SimpleSyntax context captured at construction, so it goes to side effect observers
 * rather than into screen state.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenSideEffect
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MainActivityViewModelGetLatestUpdateAttemptVersionClosure1x1(
    private val context: SimpleSyntax<MainScreenState, MainScreenSideEffect>
) : suspend (Int) -> Unit {

    override suspend fun invoke(p1: Int) {
        context.postSideEffect(MainScreenSideEffect.ErrorSideEffect(p1))
    }
}
