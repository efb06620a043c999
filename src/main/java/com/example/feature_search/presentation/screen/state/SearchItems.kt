package com.example.feature_search.presentation.screen.state

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The rows the search list shows: group headers and tags in display order.
 */
data class SearchItems(
    val items: List<FeedItem> = emptyList()
)
