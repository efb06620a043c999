/*
 * Immutable snapshot of a content screen: ids, loading, refresh and send flags, feed items, an
 * optional error, reply and edit targets, ad state and the user's roles. As a data class it
 * supports copy and value equality.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * A default instance has empty ids, no items, refresh enabled, no error and only the USER role.
 */
data class ContentScreenState constructor(
    val authUserId: String = "",
    val contentId: String = "",
    val userAvatar: String = "",
    val sportId: String = "",
    val loading: Boolean = false,
    val refreshEnabled: Boolean = true,
    val sendingComment: Boolean = false,
    val bestPostShown: Boolean = false,
    val data: List<FeedItem> = listOf(),
    val error: Throwable? = null,
    val commentToReply: CommentModel? = null,
    val adsHeaderBannerModel: AdsHeader? = null,
    val dugoutAdState: DugoutAdState = DugoutAdState(),
    val editMode: Boolean = false,
    val editingCommentId: String = "",
    val blockContent: Boolean = false,
    val authorId: String = "",
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER),
)
