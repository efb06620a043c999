/*
 * Applies a header banner ad, fixed when the object is built, to the current screen state through
 * the view model's reducer, as a non-suspending reduce function.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchViewModelLoadHeaderBannerAdClosure1x1x1(
    private val viewModel: MatchViewModel,
    private val headerBannerAd: AdsHeader?
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    override fun invoke(reduce: SimpleContext<MatchScreenState>): MatchScreenState {
        // A null ad is passed through unchanged.
        return viewModel.screenStateReducer.setHeaderBanner(reduce.state, headerBannerAd)
    }
}
