/*
 * Loads the bookmaker widget ad list by combining each item from the repository's loadNextAd with
 * a syncAds result through the config loader. An empty outcome is turned into an error, and every
 * failure is logged.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdBookmakerWidgetModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsConfigLoader
import com.valvorix.core.core_ads.domain.AdsRepository

class GetBookmakersWidgetAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository,
    private val adBookmakerWidgetSource: AdsConfigLoader,
): GetNativeAdUseCase {

    override suspend fun getNativeAd(): OperationResult<List<AdBookmakerWidgetModel>> = resultHandler.handle {
        adsManager.loadNextAd().mapNotNull {
            // syncAds is called again for every element, and null configs are skipped.
            adBookmakerWidgetSource.loadConfig(it, adsManager.syncAds())
        }.ifEmpty {
            // The exception is thrown inside handle, so it comes back as a failure that onFailure
            // logs. For example, two items that both map to null end up here.
            throw EmptyServerDataException("Ads bookmaker widget failed to load")
        }
    }.onFailure { Logger.logError(it) }
}
