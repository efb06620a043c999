/*
 * Computes the screen state that carries a given banner ad by handing the current state and the ad
 * to the view model's stateReducer.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class InitialLoadingBannerAdReducer(
    private val viewModel: MatchBroadcastViewModel,
    private val bannerAd: AdsBannerModel,
) {
    /**
     * Reads the state from the reduce scope, so it is only meaningful inside an Orbit reduce
     * block. The ad is fixed when the reducer is constructed.
     */
    fun reduceBannerAd(reduceScope: SimpleContext<MatchBroadcastScreenState>): MatchBroadcastScreenState =
        viewModel.stateReducer.withAdsBanner(reduceScope.state, bannerAd)
}
