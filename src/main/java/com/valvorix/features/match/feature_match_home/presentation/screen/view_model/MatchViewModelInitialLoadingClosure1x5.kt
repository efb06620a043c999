package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdBettingOddsModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsBannerModel

/**
 * Chains the betting-odds request after the banner, so odds are only requested once a banner model
 * exists.
 */
internal class MatchViewModelInitialLoadingClosure1x5(
    private val viewModel: MatchViewModel
) : suspend (AdsBannerModel?) -> OperationResult<List<AdBettingOddsModel>> {
    // The banner model itself is not needed here; it only triggers the next ad request
    override suspend fun invoke(adsBannerModel: AdsBannerModel?): OperationResult<List<AdBettingOddsModel>> {
        return viewModel.getBettingOddsAdInteractor.getRewardedAd()
    }
}
