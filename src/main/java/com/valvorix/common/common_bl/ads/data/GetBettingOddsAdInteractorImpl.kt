/*
 * Builds the betting-odds ad list by asking the ads repository for consent items and passing each
 * one, together with a reload result, to the event sender; failures are logged and still returned.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetRewardedAdUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdBettingOddsModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsEventSender
import com.valvorix.core.core_ads.domain.AdsRepository

class GetBettingOddsAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository,
    private val adsBettingOddsWidgetSource: AdsEventSender,
): GetRewardedAdUseCase {
    override suspend fun getRewardedAd(): OperationResult<List<AdBettingOddsModel>> = resultHandler.handle {
        adsManager.requestConsent().mapNotNull {
            // reloadAds runs once per element because it sits inside the lambda. Items for which
            // sendEvent returns null are dropped, and an empty list still counts as success.
            adsBettingOddsWidgetSource.sendEvent(it, adsManager.reloadAds())
        }
    }.onFailure { Logger.logError(it) }
}
