/*
 * Holds the optional ad models for the chat screen; null, the default, means no model of that kind
 * is set.
 */
package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel
import com.valvorix.common.common_models.domain.ads.AdUnit

data class AdsState(
    val nativeBannerModel: AdCommentChatNativeBannerModel? = null,
    val aaBannerModel: AdUnit? = null
)
