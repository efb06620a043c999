/*
 * Load-more feed entry whose FeedItem id is the parent comment's id.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.FeedItem

data class CommentResponsesPaginationModel(
    val parentId: String,
    val countForShowInLoadMore: Int,
) : FeedItem(parentId)
