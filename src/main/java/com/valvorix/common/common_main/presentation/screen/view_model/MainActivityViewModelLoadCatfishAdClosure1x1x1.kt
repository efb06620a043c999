/*
 * Orbit reducer built around one ad unit id; it returns the current screen state with catfishAd
 * set to that id, the counterpart of HideCatfishAdReducer.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.common.common_models.domain.ads.AdUnitId
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MainActivityViewModelLoadCatfishAdClosure1x1x1(
    private val ad: AdUnitId
) : (SimpleContext<MainScreenState>) -> MainScreenState {

    override fun invoke(p1: SimpleContext<MainScreenState>) = reduceLoadCatfishAd(p1)

    /**
     * A later call with another id replaces the stored one; all other fields are copied unchanged.
     */
    private fun reduceLoadCatfishAd(scope: SimpleContext<MainScreenState>) =
        scope.state.copy(catfishAd = ad)
}
