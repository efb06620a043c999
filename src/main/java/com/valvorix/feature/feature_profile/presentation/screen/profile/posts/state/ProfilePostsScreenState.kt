/*
 * Immutable state of the profile posts screen, replaced by copies that ProfilePostsStateReducer
 * produces.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType

/**
 * posts holds the loaded items while renderItems is the list actually shown, usually rebuilt from
 * the whole state; pageNumber starts at 1 and pageSize defaults to 20.
 */
data class ProfilePostsScreenState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val renderItems: List<FeedItem> = emptyList(),
    val posts: List<FeedItem> = emptyList(),
    val voteProgressSet: Set<String> = emptySet(),
    val error: Throwable? = null,
    val pageNumber: Int = 1,
    val pageSize: Int = 20,
    val adPosition: Int = 3,
    val userType: UserType = UserType.ANOTHER_USER,
    val postsStatus: PostStatus = PostStatus.PUBLISHED,
    val postsStatusSwitcherVisible: Boolean = false,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER)
)
