/*
 * Writes a header banner ad into the match statistics screen state by running an Orbit reduce
 * inside the caller's intent, with the view model's screenStateReducer producing the new state.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HeaderBannerAdLoader(
    private val intent: SimpleSyntax<MatchStatisticsScreenState, Nothing>,
    private val viewModel: MatchStatisticsViewModel,
) {

    suspend fun load(ad: AdsHeader?) =
        intent.reduce { viewModel.screenStateReducer.setAdsHeaderBanner(state, ad) }
}
