/*
 * Suspend block run with an Orbit SimpleSyntax that applies HideCatfishAdReducer, replacing the
 * screen state with a copy whose catfishAd is null.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenSideEffect
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainActivityViewModelHideCatfishAdClosure : suspend (SimpleSyntax<MainScreenState, MainScreenSideEffect>) -> Unit {

    override suspend fun invoke(p1: SimpleSyntax<MainScreenState, MainScreenSideEffect>) {
        // reduce passes the current state to the reducer and makes the returned copy the new
        // state, so observers see the ad removed.
        p1.reduce(HideCatfishAdReducer)
    }
}
