package com.valvorix.feature.feature_profile.presentation.screen.notifications.state

import com.valvorix.common.common_models.domain.comments.UserDiscussionModel

/**
 * The current user's discussions as paged so far: cursor is the end cursor of the last page,
 * renderItems the rows NotificationsItemsMapper built from this state.
 */
data class UserDiscussionsState(
    val userDiscussions: List<UserDiscussionModel> = emptyList(),
    val cursor: String? = null,
    val hasMore: Boolean = false,
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val error: Throwable? = null,
    val renderItems: List<Any> = emptyList(),
)
