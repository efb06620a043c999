/*
 * Builds the flat item list for the tag transfers screen: an ad banner first when an ad header is
 * present, then all transfer items, then all news items.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

class TagTransfersItemsBuilder {

    fun buildItems(
        adsHeader: AdsHeader?,
        transferItems: List<Any>,
        newsItems: List<Any>,
    ): List<Any> = if (adsHeader != null) {
        // The banner id is a constant, so a list holds at most one banner.
        listOf(
            AdsHeaderBannerUIModel(
                id = "header_banner_item_id",
                adUnitId = adsHeader.adUnitId
            )
        ) + transferItems + newsItems
    } else {
        transferItems + newsItems
    }
}
