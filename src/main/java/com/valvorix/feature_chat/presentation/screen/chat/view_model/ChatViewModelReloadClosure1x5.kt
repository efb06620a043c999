/*
 * Loads the ad block unit when the view model has ads access, and otherwise returns a successful
 * null result.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel
import com.valvorix.common.common_models.domain.ads.AdUnit
import com.valvorix.common.common_utils.result_api.success

internal class ChatViewModelReloadClosure1x5(
    private val viewModel: ChatViewModel,
) : suspend (AdCommentChatNativeBannerModel) -> OperationResult<AdUnit?> {

    /**
     * The incoming banner model is not read. The result depends only on hasAdsAccess, in the same
     * way as the frequency check.
     */
    override suspend fun invoke(model: AdCommentChatNativeBannerModel): OperationResult<AdUnit?> {
        return if (viewModel.hasAdsAccess) {
            viewModel.getAdsBlockUseCase.getAdsBlock()
        } else {
            success(null)
        }
    }
}
