/*
 * Fetches an interstitial ad through the view model's getBannerAdInteractor and returns it to the
 * caller without changing screen state.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData

internal class InitialAdsStatusLoader(
    private val viewModel: MatchStatisticsViewModel,
) {

    suspend fun load(data: MatchStatisticsTabData) = viewModel.getBannerAdInteractor.getInterstitialAd()
}
