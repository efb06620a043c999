/*
 * Suspend callback that folds a possibly null header ad into the page state through the view
 * model's reducer, inside the Orbit intent it was built with.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Applies a header banner ad to the page state.
 */
internal class TournamentsPageViewModelLoadHeaderBannerAdClosure1x1(
    private val intent: SimpleSyntax<TournamentsPageState, *>,
    private val viewModel: TournamentsPageViewModel,
) : suspend (AdsHeader?) -> Unit {
    override suspend fun invoke(ad: AdsHeader?) {
        // A null ad goes straight to updateAdsHeaderBanner, which decides what it means.
        intent.reduce { viewModel.reducer.updateAdsHeaderBanner(state, ad) }
    }
}
