package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetAdsPlacementUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onErrorReturnSuspend
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdIdStore
import com.valvorix.core.core_ads.domain.AdsRepository

internal class LoadAppOpenAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val appOpenSource: AdIdStore,
    private val adsManager: AdsRepository
) : GetAdsPlacementUseCase {
    override suspend fun getAdsPlacement(): OperationResult<Unit> {
        // Three id sources are tried in order. Each fallback runs only after the previous attempt
        // failed, and the first that succeeds supplies the saved id.
        return resultHandler.handle {
            appOpenSource.saveAdId(adsManager.refreshAds())
        }.onErrorReturnSuspend {
            appOpenSource.saveAdId(adsManager.checkAdBlock())
        }.onErrorReturnSuspend {
            // Only when all three attempts fail is an error logged and passed back to the caller.
            appOpenSource.saveAdId(adsManager.fetchAdUnits())
        }.onFailure { error ->
            Logger.logError(error)
        }
    }
}
