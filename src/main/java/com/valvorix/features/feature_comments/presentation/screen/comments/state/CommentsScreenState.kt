/*
 * Immutable snapshot of the comments screen that the presenter renders. Its defaults describe an
 * idle, empty screen sorted by `BEST`, with the user role only.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel
import com.valvorix.common.common_models.domain.ads.AdUnit
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.user.UserRole

data class CommentsScreenState(
    val authUserId: String = "",
    val sortType: SortType = SortType.BEST,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val items: List<FeedItem> = emptyList(),
    val avatar: String = "",
    val userId: String = "",
    val selectedComment: CommentModel? = null,
    val isSubmitting: Boolean = false,
    val error: Throwable? = null,
    val endCursor: String = "",
    val isCommentPending: Boolean = false,
    val pendingCommentId: String = "",
    val adUnit: AdUnit? = null,
    val adBanner: AdCommentChatNativeBannerModel? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
    val isSorting: Boolean = false,
    val isLoaded: Boolean = false,
)
