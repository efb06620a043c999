/*
 * Maps a custom-format native ad into an AdCommentChatNativeBannerModel. It passes the caller's
 * targetPosition through unchanged and converts each asset with toStringOrEmpty.
 */
package com.valvorix.core.core_ads.mapper

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty

class AdsChatCommentMapper {

    fun map(nativeAd: NativeCustomFormatAd, targetPosition: Int) = AdCommentChatNativeBannerModel(
        icon = nativeAd.getImage("Logo")?.uri.toStringOrEmpty(),
        title = nativeAd.getText("Title").toStringOrEmpty(),
        text = nativeAd.getText("mainText").toStringOrEmpty(),
        buttonText = nativeAd.getText("CTA_Text").toStringOrEmpty(),
        targetPosition = targetPosition
    ) {
        // The click handler uses the first available asset name and does nothing when there are
        // none.
        nativeAd.availableAssetNames?.firstOrNull()?.let { name ->
            nativeAd.performClick(name)
        }
    }

    private companion object

}
