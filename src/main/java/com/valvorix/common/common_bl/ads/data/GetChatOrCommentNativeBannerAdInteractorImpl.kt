/*
 * Loads settings through AdsSettingsLoader inside ResultHandler and returns them as the nullable
 * native banner model of GetAdsFrequencyUseCase.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsSettingsLoader

class GetChatOrCommentNativeBannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adChatCommentSource: AdsSettingsLoader
) : GetAdsFrequencyUseCase {

    /**
     * Failures from loadSettings are replaced by null through onErrorReturn, so callers must read
     * null as no settings rather than expect an error case.
     */
    override suspend fun getAdsFrequency(): OperationResult<AdCommentChatNativeBannerModel?> =
        resultHandler.handle {
            adChatCommentSource.loadSettings()
        }.onErrorReturn { null }
}
