/*
 * Fetches the ad frequency setting for a loaded chat, but only when the view model reports ads
 * access.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_utils.result_api.success

internal class ChatViewModelReloadClosure1x3(
    private val viewModel: ChatViewModel,
) : suspend (ChatModel) -> OperationResult<AdCommentChatNativeBannerModel?> {

    override suspend fun invoke(chat: ChatModel): OperationResult<AdCommentChatNativeBannerModel?> {
        // Without ads access the use case is not called, and a successful result holding null is
        // returned instead of an error.
        return if (viewModel.hasAdsAccess) {
            viewModel.getAdsFrequencyUseCase.getAdsFrequency()
        } else {
            success(null)
        }
    }
}
