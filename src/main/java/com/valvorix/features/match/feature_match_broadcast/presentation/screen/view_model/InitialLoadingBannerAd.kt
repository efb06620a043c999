/*
 * Stores a loaded banner ad in the broadcast screen state from inside an Orbit intent. It builds
 * an InitialLoadingBannerAdReducer for the ad, then runs it inside reduce so the container's
 * current state is used.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialLoadingBannerAd(
    private val intent: SimpleSyntax<MatchBroadcastScreenState, Nothing>,
    private val viewModel: MatchBroadcastViewModel,
) {
    /**
     * Suspends until the reduce has finished. The reducer is created first, so its only input
     * inside the block is the state.
     */
    suspend operator fun invoke(bannerAd: AdsBannerModel) {
        val reducer = InitialLoadingBannerAdReducer(viewModel, bannerAd)
        intent.reduce {
            reducer.reduceBannerAd(this)
        }
    }
}
