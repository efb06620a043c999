/*
 * Flattens ClubFeedNewsScreenState into the ordered list the adapter draws. Loading, error and
 * empty news each return a single item, checked in that order. Otherwise the list holds an
 * optional header banner, the accumulated news, at most one pagination footer and a closing 8dp
 * offset. The reducer calls it after each state change to refill renderItems.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState

public class ClubFeedNewsUiMapper {

    public fun toRenderItems(state: ClubFeedNewsScreenState): List<FeedItem> {
        val list = mutableListOf<FeedItem>()
        // Loading wins over everything else, so a state with loading and error both true renders
        // only [LoaderItem].
        if (state.loading) {
            list.add(LoaderItem())
            return list
        }
        if (state.error) {
            list.add(ErrorItem())
            return list
        }
        if (state.news.isEmpty()) {
            list.add(EmptyItem())
            return list
        }
        // The banner is added only when an ads header is present and its adUnitId is non-null.
        val adsHeaderBannerUIModel = state.adsHeaderBannerModel?.adUnitId
        if (adsHeaderBannerUIModel != null) {
            list.add(
                element = AdsHeaderBannerUIModel(
                    id = "header_banner_item_id",
                    adUnitId = adsHeaderBannerUIModel
                )
            )
        }
        // News keep the order the reducer appended them in, after the banner.
        list.addAll(elements = state.news)
        // The error footer beats the loading footer. With 20 news, hasMore true, newsError false
        // and a banner, the list is banner, 20 news, LoadingItem and OffsetItem, 23 items in all.
        if (state.newsError) {
            list.add(ErrorItem(id = "club_feed_news_load_more_item_id"))
        } else if (state.newsLoading || state.hasMore) {
            list.add(LoadingItem(id = "club_feed_news_loading_item_id"))
        }
        // The offset is always the last item whenever the news path is taken.
        list.add(
            OffsetItem(
                id = "club_feed_news_item_offset_item_id",
                sizeDp = 8
            )
        )
        return list
    }
}
