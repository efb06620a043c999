/*
 * Runs as an Orbit intent body that first posts the captured ad inside
 * MainScreenEvent.ShowAppOpenAd and then calls getAdsPlacement on the view model's use case.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenEvent
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.core.core_ads.models.AdModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Shows the given app open ad, then loads the next one.
 */
internal class MainActivityViewModelShowAppOpenAdAndLoadMoreClosure(
    private val ad: AdModel,
    private val model: MainActivityViewModel,
) : suspend (SimpleSyntax<MainScreenState, MainScreenEvent>) -> Unit {
    override suspend fun invoke(intentScope: SimpleSyntax<MainScreenState, MainScreenEvent>) {
        intentScope.postSideEffect(
            MainScreenEvent.ShowAppOpenAd(
                ad,
            ),
        )
        // This call starts only after postSideEffect returns, so the show event is posted before
        // placement is requested, and its result is not used here.
        model.getAdsPlacementUseCase.getAdsPlacement()
    }
}
