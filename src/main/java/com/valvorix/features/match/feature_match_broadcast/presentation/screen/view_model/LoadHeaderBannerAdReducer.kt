package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Computes the screen state that carries a given header banner. The current state and the header
 * go to the view model's stateReducer.withHeaderBanner.
 */
internal class LoadHeaderBannerAdReducer(
    private val viewModel: MatchBroadcastViewModel,
    private val headerBannerAd: AdsHeader,
) {
    /**
     * This takes its state from the reduce scope, so it should only be called inside an Orbit
     * reduce block.
     */
    fun reduceHeaderBannerAd(
        reduceScope: SimpleContext<MatchBroadcastScreenState>,
    ): MatchBroadcastScreenState = viewModel.stateReducer.withHeaderBanner(reduceScope.state, headerBannerAd)
}
