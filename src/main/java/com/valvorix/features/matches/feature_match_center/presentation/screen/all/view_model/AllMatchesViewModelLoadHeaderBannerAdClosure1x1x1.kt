/*
 * Reducer callable that writes a header banner ad, possibly null, into the all-matches screen
 * state through the view model's stateReducer.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AllMatchesViewModelLoadHeaderBannerAdClosure1x1x1(
    private val viewModel: AllMatchesViewModel,
    private val ad: AdsHeader?,
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {
    /**
     * A null ad goes to the reducer unchanged; nothing is checked here.
     */
    override fun invoke(reduceScope: SimpleContext<AllMatchesScreenState>): AllMatchesScreenState =
        viewModel.stateReducer
            .setAdsHeaderBannerModel(reduceScope.state, ad)
}
