/*
 * Reducer for the header banner that returns the state produced by setAdsHeaderBanner for the ad
 * captured at construction. It does not call reduce itself; its function type matches the lambda
 * that reduce takes.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reducer that applies the header banner ad to the state. */
internal class MatchTableViewModelLoadHeaderBannerClosure1x1x1(
    private val viewModel: MatchTableViewModel,
    private val headerBannerAd: AdsHeader?,
) : (SimpleContext<MatchTableScreenState>) -> MatchTableScreenState {
    /**
     * headerBannerAd may be null and is passed to the reducer as is.
     */
    fun reduceHeaderBanner(scope: SimpleContext<MatchTableScreenState>): MatchTableScreenState = viewModel.screenStateReducer.setAdsHeaderBanner(scope.state, headerBannerAd)

    /**
     * invoke only delegates, so the logic can be used as a function value or called by name.
     */
    override fun invoke(scope: SimpleContext<MatchTableScreenState>): MatchTableScreenState = reduceHeaderBanner(scope)
}
