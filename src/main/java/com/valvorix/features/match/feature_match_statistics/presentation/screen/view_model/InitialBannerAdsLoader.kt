/*
 * Stores a banner ad model in the match statistics screen state through an Orbit reduce run within
 * the intent passed in at construction.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialBannerAdsLoader(
    private val intent: SimpleSyntax<MatchStatisticsScreenState, Nothing>,
    private val viewModel: MatchStatisticsViewModel,
) {

    /**
     * A null model goes to updateAdsBannerModel unchanged, so that reducer decides what a missing
     * banner looks like in state.
     */
    suspend fun load(adsBannerModel: AdsBannerModel?) = intent.reduce {
        viewModel.screenStateReducer.updateAdsBannerModel(
            state,
            adsBannerModel,
        )
    }
}
