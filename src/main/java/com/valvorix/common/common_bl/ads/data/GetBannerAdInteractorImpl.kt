/*
 * Loads an AdsBannerModel from the core AdsRepository.fetchUserAds through ResultHandler.handle
 * and exposes it as GetInterstitialAdUseCase.getInterstitialAd.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository

class GetBannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository,
) : GetInterstitialAdUseCase {

    override suspend fun getInterstitialAd(): OperationResult<AdsBannerModel?> {
        return resultHandler
            .handle { adsManager.fetchUserAds() }
            .onErrorReturn {
                null
            }
    }
}
