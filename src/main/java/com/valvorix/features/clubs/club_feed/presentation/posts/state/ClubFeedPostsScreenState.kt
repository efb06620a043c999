/*
 * Holds one immutable snapshot of the club feed posts screen. posts keeps the loaded feed items,
 * and renderItems is the list actually drawn, which the reducer rebuilds from the whole snapshot.
 * The defaults describe an unloaded feed: page 1 of 20 items, ad position 3, the NEW filter out of
 * NEW and POPULAR, and the plain USER role.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter

data class ClubFeedPostsScreenState(
    val renderItems: List<FeedItem> = emptyList(),
    val posts: List<FeedItem> = emptyList(),
    val adPosition: Int = 3,
    val error: Boolean = false,
    val loading: Boolean = false,
    val postsError: Boolean = false,
    val postsLoading: Boolean = false,
    val hasMore: Boolean = false,
    val pageSize: Int = 20,
    val pageNumber: Int = 1,
    val selectedPostFilter: PostsFeedFilter = PostsFeedFilter.NEW,
    val availablePostFilters: List<PostsFeedFilter> = listOf(PostsFeedFilter.NEW, PostsFeedFilter.POPULAR),
    val adsHeaderBannerModel: AdsHeader? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
)
