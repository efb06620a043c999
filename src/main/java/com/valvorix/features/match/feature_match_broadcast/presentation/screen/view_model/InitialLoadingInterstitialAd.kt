/*
 * Asks the view model's getBannerAdInteractor for an interstitial ad and returns whatever that
 * call gives, without changing the screen state.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData

internal class InitialLoadingInterstitialAd(
    private val viewModel: MatchBroadcastViewModel,
) {
    suspend operator fun invoke(data: MatchBroadcastData) = viewModel.getBannerAdInteractor.getInterstitialAd()
}
