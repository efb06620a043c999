/*
 * Implements GetAdsStatusUseCase by running AdsRepository.fetchConfig inside resultHandler and
 * returning the AdsHeader it gives, with any error replaced by a null value.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository

internal class GetHeaderBannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository
) : GetAdsStatusUseCase {

    override suspend fun getAdsStatus(): OperationResult<AdsHeader?> {
        return resultHandler.handle {
            // The error is neither logged nor passed on, so a null header can mean either that
            // none exists or that fetching it failed.
            adsManager.fetchConfig()
        }.onErrorReturn { null }
    }

}
