/*
 * Pairs a list of feed items with a flag saying whether more exist.
 */
package com.valvorix.core.core_network.models.feed

import com.valvorix.common.common_models.domain.FeedItem

data class FeedData(
    val feedItems: List<FeedItem>,
    val hasMore: Boolean
)
