/*
 * loadSettings needs no input and may return null, which callers must handle.
 */
package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel

/**
 * Suspending loader of ad settings.
 */
interface AdsSettingsLoader {
    suspend fun loadSettings(): AdCommentChatNativeBannerModel?
}
