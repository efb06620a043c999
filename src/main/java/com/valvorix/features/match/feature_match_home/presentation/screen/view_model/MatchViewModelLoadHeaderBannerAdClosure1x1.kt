/*
 * Takes a header banner ad, which may be null, and reduces the captured Orbit intent's state with
 * a MatchViewModelLoadHeaderBannerAdClosure1x1x1 built from the view model and that ad.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchViewModelLoadHeaderBannerAdClosure1x1(
    private val intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
    private val viewModel: MatchViewModel
) : suspend (AdsHeader?) -> Unit {

    override suspend fun invoke(headerBannerAd: AdsHeader?) {
        // A null ad is not filtered out here; it is handed to the reducer like any other value.
        intent.reduce(
            MatchViewModelLoadHeaderBannerAdClosure1x1x1(
                viewModel,
                headerBannerAd
            )
        )
    }

}
