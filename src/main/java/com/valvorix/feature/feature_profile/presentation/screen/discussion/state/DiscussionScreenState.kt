/*
 * Holds one immutable snapshot of the discussion screen: loading and paging flags, feed items, the
 * open comment thread, reply and edit targets, sort order, and the viewer's identity and roles. As
 * a data class it can be updated field by field with copy.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentThread
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * Every field has a default, so DiscussionScreenState() describes an idle screen with refresh
 * enabled, no error and a viewer holding only the USER role.
 */
data class DiscussionScreenState(
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val hasError: Boolean = false,
    val data: List<FeedItem> = emptyList(),
    val voteProgressSet: Set<String> = emptySet(),
    val error: Throwable? = null,
    val threadContent: CommentThread? = null,
    val avatar: String = "",
    val userId: String = "",
    val commentToReply: CommentModel? = null,
    val sendingComment: Boolean = false,
    val sortType: SortType = SortType.AT_FIRST,
    val threadCursor: String = "",
    val isEditMode: Boolean = false,
    val editingCommentId: String = "",
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER)
)
