/*
 * Turns a ClubFeedMainScreenState into the flat list that the club feed adapter renders.
 * Whole-screen states are checked in a fixed order: loading, then error, then an empty feed, and
 * each returns a list with that single item. Otherwise the list is the header banner if an ad unit
 * id exists, then the rate-us banner and its offset, then the feed items with the bookmakers
 * widget spliced in. A load-more footer and a closing offset end the list.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsBannerItem
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState

class MainFeedUIMapper(
    private val adsBookmakersWidgetUIMapper: AdsBookmakersListMapper,
) {
    fun toItems(state: ClubFeedMainScreenState): List<Any> {
        return ArrayList<Any>().apply {
            if (state.loading) {
                add(LoaderItem())
                // The labelled return leaves toItems with only this item, so loading wins even
                // when error is also set.
                return@toItems this
            }
            if (state.error) {
                add(ErrorItem())
                return@toItems this
            }
            // Later code inserts at index 1 only after this check, so it always sees at least one
            // feed item.
            if (state.feedItems.isEmpty()) {
                add(EmptyItem())
                return@toItems this
            }
            state.adsHeaderBannerModel?.adUnitId?.let {
                add(
                    element =
                        AdsHeaderBannerUIModel(
                            id = "header_banner_item_id",
                            adUnitId = it,
                        ),
                )
            }
            if (state.showRateUsBanner) {
                add(RateUsBannerItem.INSTANCE)
                add(OffsetItem(id = "rate_us_bottom_offset_item_id", sizeDp = 8))
            }
            val feedItems = state.feedItems
            val bookmakerWidgetUIModel = adsBookmakersWidgetUIMapper.mapToUiModel(state.adsBookmakersWidget)
            if (bookmakerWidgetUIModel != null) {
                // Place an offset and then the bookmakers widget right after the first feed item
                val bookmakerWidgetFeedItems = ArrayList<Any>(feedItems)
                // Both inserts use index 1, so the offset pushes the widget down one place: feed
                // [a, b] becomes [a, offset, widget, b].
                bookmakerWidgetFeedItems.add(1, bookmakerWidgetUIModel)
                bookmakerWidgetFeedItems.add(1, OffsetItem(id = "club_feed_posts_bookmaker_item_offset_item_id", sizeDp = 8))
                addAll(bookmakerWidgetFeedItems)
            } else {
                addAll(feedItems)
            }
            // An error footer takes precedence over the loading footer. The loading footer appears
            // while a page loads or while hasMore says more pages remain.
            if (state.feedItemsError) {
                add(ErrorItem(id = "club_feed_posts_load_more_item_id"))
            } else if (state.feedItemsLoading || state.hasMore) {
                add(LoadingItem(id = "club_feed_posts_loading_item_id"))
            }
            add(OffsetItem(id = "club_feed_posts_item_offset_item_id", sizeDp = 8))
        }
    }
}
