/*
 * Holds the screen state for a posts feed: loading, paging and error flags, the feed items, ids
 * with a vote in progress, sport choice, filter options and the user's roles. As a data class, it
 * can only be changed by making a copy.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter

/**
 * With the defaults, the screen starts idle and empty, with NEW selected from POPULAR and NEW, and
 * the user holding only the USER role.
 */
data class PostsScreenState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val hasError: Boolean = false,
    val data: List<FeedItem> = emptyList(),
    val voteProgressSet: Set<String> = emptySet(),
    val selectedSport: Sport? = null,
    val bestPostShown: Boolean = false,
    val authUserId: String = "",
    val sports: List<Sport> = emptyList(),
    val postFilterSwitcherVisible: Boolean = true,
    val postFilterSelected: PostsFeedFilter = PostsFeedFilter.NEW,
    val availablePostFilters: List<PostsFeedFilter> = listOf(PostsFeedFilter.POPULAR, PostsFeedFilter.NEW),
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
)
