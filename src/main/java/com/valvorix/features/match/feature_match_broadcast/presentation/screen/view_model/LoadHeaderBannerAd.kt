package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Puts a loaded header banner into the broadcast screen state from inside an Orbit intent. A
 * LoadHeaderBannerAdReducer is created for the header and run inside reduce against the current
 * state.
 */
internal class LoadHeaderBannerAd(
    private val intent: SimpleSyntax<MatchBroadcastScreenState, Nothing>,
    private val viewModel: MatchBroadcastViewModel,
) {
    /**
     * Suspends until the reduce finishes. The header is captured in the reducer before the block
     * runs.
     */
    suspend operator fun invoke(headerBannerAd: AdsHeader) {
        val reducer = LoadHeaderBannerAdReducer(viewModel, headerBannerAd)
        intent.reduce {
            reducer.reduceHeaderBannerAd(this)
        }
    }
}
