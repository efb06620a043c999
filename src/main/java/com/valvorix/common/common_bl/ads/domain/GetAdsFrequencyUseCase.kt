/*
 * A single suspend call yielding an optional AdCommentChatNativeBannerModel; callers check the
 * OperationResult first and then the value for null.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel

interface GetAdsFrequencyUseCase {
    /**
     * The native banner for chats and comments; null when there is none to show.
     */
    suspend fun getAdsFrequency(): OperationResult<AdCommentChatNativeBannerModel?>
}
