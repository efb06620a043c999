/*
 * Holds one page of comment feed items with its paging cursor, loading and error state; only
 * hasNextPage has no default and must be passed.
 */
package com.example.feature_comments_api.domain.model

import com.valvorix.common.common_models.domain.FeedItem

class CommentsPage(
    val authUserId: String = "",
    val data: List<FeedItem> = emptyList(),
    val avatar: String = "",
    val userId: String = "",
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val endCursor: String = "",
    val hasNextPage: Boolean,
    val isFirstRequestEmpty: Boolean = false,
)
