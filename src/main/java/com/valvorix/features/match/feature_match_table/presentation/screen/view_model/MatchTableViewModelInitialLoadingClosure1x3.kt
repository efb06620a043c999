package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData

/** Ignores the loaded data and returns the result of the ad use case. */
internal class MatchTableViewModelInitialLoadingClosure1x3(
    private val viewModel: MatchTableViewModel,
) : suspend (MatchTableTabData) -> OperationResult<AdsBannerModel?> {
    /**
     * The data argument is unused; it is taken only to fit the chain's function type. The result
     * is returned untyped.
     */
    override suspend fun invoke(data: MatchTableTabData): OperationResult<AdsBannerModel?> = viewModel.getBannerAdInteractor.getInterstitialAd()
}
