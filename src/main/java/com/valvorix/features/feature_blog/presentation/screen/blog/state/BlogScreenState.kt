/*
 * Holds everything the blog screen shows, as an immutable value that the reducer replaces through
 * copy.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.user.UserRole

/**
 * Defaults describe an idle screen with nothing loaded and refresh allowed; voteProgressSet holds
 * ids of posts whose vote is in progress, and the viewer counts as a plain USER.
 */
data class BlogScreenState(
    val loading: Boolean = false,
    val hasMore: Boolean = false,
    val refreshEnabled: Boolean = true,
    val error: Throwable? = null,
    val voteProgressSet: Set<String> = setOf(),
    val data: List<FeedItem> = emptyList(),
    val blogInfoModel: BlogInfoModel? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER)
)
