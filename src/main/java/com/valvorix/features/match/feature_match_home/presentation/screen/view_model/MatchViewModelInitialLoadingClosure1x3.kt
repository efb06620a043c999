package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData

/**
 * Step that turns loaded match data into an ad banner request. It runs only after match data
 * arrives.
 */
internal class MatchViewModelInitialLoadingClosure1x3(
    private val viewModel: MatchViewModel
) : suspend (MatchHomeTabData) -> OperationResult<AdsBannerModel?> {
    // The loaded match data itself is not needed here; it only triggers the ad request
    override suspend fun invoke(data: MatchHomeTabData): OperationResult<AdsBannerModel?> {
        return viewModel.getBannerAdInteractor.getInterstitialAd()
    }
}
