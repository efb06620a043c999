package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetBannerAdUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdIdStore

class GetAppOpenAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val appOpenSource: AdIdStore,
) : GetBannerAdUseCase {
    /**
     * A failed fetch is logged before the result reaches the caller; a successful result may still
     * carry null.
     */
    override suspend fun getBannerAd(): OperationResult<String?> {
        return resultHandler
            .handle { appOpenSource.fetchAdId() }
            .onFailure { error -> Logger.logError(error) }
    }

}
