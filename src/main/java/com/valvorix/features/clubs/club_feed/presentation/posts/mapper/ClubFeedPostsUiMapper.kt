/*
 * Turns a ClubFeedPostsScreenState into the ordered list of items the club posts screen shows,
 * building a fresh list on each call. Exactly one of four layouts is chosen: loading wins over
 * error, and error wins over an empty post list.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState

class ClubFeedPostsUiMapper(private val postsFeedUIMapper: PostsFeedFilterMapper) {

    fun mapToItems(state: ClubFeedPostsScreenState): List<FeedItem> {
        val mutableList = mutableListOf<FeedItem>()
        // Loading shows an 8 dp offset and a loader item, whatever the error and posts fields
        // hold.
        if (state.loading) {
            mutableList.add(
                OffsetItem(
                    id = "club_feed_posts_loading_item_offset_item_id",
                    sizeDp = 8
                )
            )
            mutableList.add(LoaderItem())
        } else if (state.error) {
            mutableList.add(ErrorItem())
        } else if (state.posts.isEmpty()) {
            mutableList.add(EmptyItem())
        } else {
            // The banner is added only when both the banner model and its adUnitId are non-null,
            // and it comes before the filter buttons.
            state.adsHeaderBannerModel?.adUnitId?.let { adUnitId ->
                mutableList.add(
                    AdsHeaderBannerUIModel(
                        id = "header_banner_item_id",
                        adUnitId = adUnitId
                    )
                )
            }
            val items = state.posts
            mutableList.add(
                postsFeedUIMapper.buildFilterButtons(state.availablePostFilters, state.selectedPostFilter)
            )
            mutableList.addAll(items)
            // postsError outranks paging: with postsError and hasMore both true, only the error
            // item is added, and with postsError, postsLoading and hasMore all false there is no
            // footer.
            if (state.postsError) {
                mutableList.add(ErrorItem(id = "club_feed_posts_load_more_item_id"))
            } else if (state.postsLoading || state.hasMore) {
                mutableList.add(LoadingItem(id = "club_feed_posts_loading_item_id"))
            }
            mutableList.add(
                OffsetItem(
                    id = "club_feed_posts_item_offset_item_id",
                    sizeDp = 8
                )
            )
        }
        return mutableList
    }
}
