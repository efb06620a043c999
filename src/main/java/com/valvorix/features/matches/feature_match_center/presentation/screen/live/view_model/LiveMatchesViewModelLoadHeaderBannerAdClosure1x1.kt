/*
 * Writes a received header banner ad, which may be null, into the live matches screen state
 * through the view model's reducer. The Orbit syntax is captured when the object is built rather
 * than passed on each call.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Puts the received header banner ad on state.
 */
internal class LiveMatchesViewModelLoadHeaderBannerAdClosure1x1(
    private val syntax: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
    private val viewModel: LiveMatchesViewModel
) : suspend (AdsHeader?) -> Unit {

    override suspend fun invoke(ad: AdsHeader?) {
        // A null ad is passed to the reducer as is, and the reducer decides what the banner
        // becomes.
        syntax.reduce {
            viewModel.stateReducer.updateAdsHeaderBanner(
                state = state,
                adsHeaderBannerModel = ad
            )
        }
    }
}
