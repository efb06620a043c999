/*
 * Implements GetAdsConsentUseCase by reading two values from AdsRepository and passing them to
 * AdsUrlResolver.resolveUrl to build an AdTeaserModel, all inside resultHandler. An error from any
 * of these three calls is logged and becomes a null model.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsUrlResolver

internal class GetTeaserAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adTeaserSource: AdsUrlResolver,
    private val adsManager: AdsRepository
) : GetAdsConsentUseCase {
    override suspend fun getAdsConsent(): OperationResult<AdTeaserModel?> {
        return resultHandler.handle {
            // The arguments are evaluated in the order written. resumeAds runs first and
            // prefetchAds second, and both finish before resolveUrl starts. If either call throws,
            // resolveUrl is never reached.
            adTeaserSource.resolveUrl(
                adUnitId = adsManager.resumeAds(),
                customFormatId = adsManager.prefetchAds()
            )
        }.onErrorReturn { error ->
            Logger.logError(error)
            null
        }
    }
}
