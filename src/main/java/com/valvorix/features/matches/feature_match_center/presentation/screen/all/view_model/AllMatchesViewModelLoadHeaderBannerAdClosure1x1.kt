/*
 * Acts as a suspend callback that takes a possibly null AdsHeader and turns it into a state
 * update. It wraps the value and the view model in an
 * AllMatchesViewModelLoadHeaderBannerAdClosure1x1x1 reducer and hands that reducer to the stored
 * Orbit syntax.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AllMatchesViewModelLoadHeaderBannerAdClosure1x1(
    private val syntax: SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>,
    private val viewModel: AllMatchesViewModel
) : suspend (AdsHeader?) -> Unit {
    /**
     * A null ads value goes into the reducer as it is, and that reducer decides what to do with
     * it.
     */
    override suspend fun invoke(ads: AdsHeader?) {
        syntax.reduce(AllMatchesViewModelLoadHeaderBannerAdClosure1x1x1(viewModel, ads))
    }
}
