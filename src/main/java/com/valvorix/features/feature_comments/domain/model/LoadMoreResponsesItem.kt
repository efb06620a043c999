package com.valvorix.features.feature_comments.domain.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Row that stands in for a parent's load-more item while more replies load; it uses the parent
 * comment id as its FeedItem id.
 */
data class LoadMoreResponsesItem(
    val parentId: String,
) : FeedItem(parentId)
