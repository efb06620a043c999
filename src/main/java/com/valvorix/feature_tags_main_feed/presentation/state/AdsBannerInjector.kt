/*
 * Prepends a header banner item to the feed's render list when the state carries a banner ad unit
 * id, and otherwise returns the state unchanged.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

internal class AdsBannerInjector {

    fun inject(state: MainFeedState): MainFeedState {
        val bannerUnitId = state.adsHeaderBannerModel?.adUnitId ?: return state
        val bannerItem = AdsHeaderBannerUIModel(
            id = "header_banner_item_id",
            adUnitId = bannerUnitId,
        )
        val newItems = listOf(bannerItem) + state.renderItems
        return state.copy(renderItems = newItems)
    }
}
