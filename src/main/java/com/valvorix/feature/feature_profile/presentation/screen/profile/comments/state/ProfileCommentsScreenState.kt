/*
 * Immutable screen state for profile comments, replaced by a new copy at each loading step.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state

import com.valvorix.common.common_models.domain.comments.UserCommentModel
import com.valvorix.common.common_models.domain.user.UserType

/**
 * error covers the first load and errorLoadingMore later pages; page starts at 1 with 20 items per
 * page.
 */
data class ProfileCommentsScreenState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val renderItems: ProfileCommentsRenderItems = ProfileCommentsRenderItems(),
    val comments: List<UserCommentModel> = emptyList(),
    val error: Throwable? = null,
    val errorLoadingMore: Throwable? = null,
    val pageSize: Int = 20,
    val page: Int = 1,
    val userType: UserType = UserType.ANOTHER_USER,
)
