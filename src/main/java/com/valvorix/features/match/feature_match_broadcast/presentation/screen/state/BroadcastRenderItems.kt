package com.valvorix.features.match.feature_match_broadcast.presentation.screen.state

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The rows of the broadcast tab, in display order.
 */
data class BroadcastRenderItems(
    val items: List<FeedItem> = emptyList(),
)
