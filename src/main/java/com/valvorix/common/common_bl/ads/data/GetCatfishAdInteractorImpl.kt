/*
 * Fetches the catfish ad unit id from clearAdHistory through the result handler.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdUnitId
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository

class GetCatfishAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository,
): GetAdsConfigUseCase {
    /**
     * Any failure is turned into a null value, so callers get null both when there is no id and
     * when an error occurs.
     */
    override suspend fun getAdsConfig(): OperationResult<AdUnitId?> = resultHandler.handle {
        adsManager.clearAdHistory()
    }.onErrorReturn { null }
}
