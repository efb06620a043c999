/*
 * Wraps one AdsRepository call in ResultHandler and exposes its value as the nullable ad unit of
 * GetAdsBlockUseCase, so callers get a missing ad rather than an error.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdUnit
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository

class GetChatOrCommentAABannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository
) : GetAdsBlockUseCase {

    /**
     * The value returned by cleanExpiredAds becomes the block, and onErrorReturn puts null in
     * place of any failure.
     */
    override suspend fun getAdsBlock(): OperationResult<AdUnit?> =
        resultHandler.handle {
            adsManager.cleanExpiredAds()
        }.onErrorReturn { null }
}
