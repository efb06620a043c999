/*
 * Interleaves ad entries into a comment feed. insertAds walks the items once, counting positions
 * from zero, and before an item may add a native banner and a related ad banner, each built by a
 * private builder from that same item. Both builders set their offset flag from whether the
 * following item is a CommentResponseModel.
 */
package com.valvorix.common.common_ui.presentation.mapper.comment

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel
import com.valvorix.common.common_models.domain.ads.AdUnit
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentNativeAdUIModel

class CommentAdsUIMapper {

    private fun buildRelatedAdItem(
        adUnit: AdUnit,
        item: FeedItem,
    ) = CommentAdBannerUIModel(
        id = "ad_aa_banner_related_to_${item.id}",
        adUnitId = adUnit.unitId,
        offsets = item is CommentResponseModel,
    )

    private fun buildNativeBannerItem(
        banner: AdCommentChatNativeBannerModel,
        item: FeedItem,
    ) = CommentNativeAdUIModel(
        id = "ad_native_banner_item_id",
        icon = banner.icon,
        title = banner.title,
        text = banner.text,
        buttonText = banner.buttonText,
        bottomOffset = item is CommentResponseModel,
        onClick = banner.onClick,
    )

    /**
     * Returns a new mixed list. An empty input yields an empty list with no ads. A native banner
     * whose targetPosition is negative or not below items.size never appears.
     */
    fun insertAds(
        items: List<FeedItem>,
        nativeBanner: AdCommentChatNativeBannerModel?,
        relatedAd: AdUnit?,
    ): List<Any> =
        arrayListOf<Any>().apply {
            var index = 0
            items.forEach {
                // When targetPosition is 3 and a related ad is given, both land before the fourth
                // item, with the native banner first.
                if (nativeBanner != null && nativeBanner.targetPosition == index) {
                    add(buildNativeBannerItem(nativeBanner, it))
                }
                // a related ad goes before every tenth item, starting with the fourth
                if (relatedAd != null && index % 10 == 3) add(buildRelatedAdItem(relatedAd, it))
                add(it)
                index++
            }
        }
}
