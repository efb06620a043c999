/*
 * Acts as a suspend callback that takes an ad unit id and hands it to a reduce step on the
 * captured Orbit intent scope, so the state change runs inside that intent.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenEvent
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.common.common_models.domain.ads.AdUnitId
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Puts every loaded catfish ad into the screen state.
 */
internal class MainActivityViewModelLoadCatfishAdClosure1x1(
    private val intentScope: SimpleSyntax<MainScreenState, MainScreenEvent>,
) : suspend (AdUnitId) -> Unit {
    override suspend fun invoke(adUnitId: AdUnitId) {
        // A new reducer object is built with this id on each call, and the state change itself is
        // whatever MainActivityViewModelLoadCatfishAdClosure1x1x1 returns.
        intentScope.reduce(MainActivityViewModelLoadCatfishAdClosure1x1x1(adUnitId))
    }
}
