/*
 * Orbit reducer that returns the current screen state with catfishAd set to null and every other
 * field copied unchanged.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * A stateless object, so the same instance can be passed to every reduce call.
 */
internal object HideCatfishAdReducer : (SimpleContext<MainScreenState>) -> MainScreenState {

    override fun invoke(p1: SimpleContext<MainScreenState>) = reduceHideCatfishAd(p1)

    private fun reduceHideCatfishAd(scope: SimpleContext<MainScreenState>) =
        scope.state.copy(catfishAd = null)
}
