package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.core.core_network.models.match_center.MatchCenterData

/**
 * LiveMatchesViewModelReloadDataClosure1x5
 * This class loads an ad through the ViewModel's banner ad interactor.
 * @property model The ViewModel responsible for managing the state.
 * @param data The MatchCenterData that triggered the load; it is not used.
 */

internal class LiveMatchesViewModelReloadDataClosure1x5(
    private val model: LiveMatchesViewModel,
) : suspend (MatchCenterData) -> OperationResult<AdsBannerModel?> {
    /**
     * The match data only triggers this call and never shapes the result. The ad is fetched with
     * getInterstitialAd, although the result is typed as a banner model.
     */
    override suspend operator fun invoke(data: MatchCenterData) =
        model.getBannerAdInteractor.getInterstitialAd()
}
