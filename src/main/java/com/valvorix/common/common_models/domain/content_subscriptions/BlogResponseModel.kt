/*
 * Bundles a page of feed items, a more-pages flag, optional error and optional blog details, all
 * defaulted.
 */
package com.valvorix.common.common_models.domain.content_subscriptions

import com.valvorix.common.common_models.domain.FeedItem

data class BlogResponseModel(
    val data: List<FeedItem> = emptyList(),
    val hasMore: Boolean = false,
    val error: Throwable? = null,
    val blogInfoModel: BlogInfoModel? = null
)
