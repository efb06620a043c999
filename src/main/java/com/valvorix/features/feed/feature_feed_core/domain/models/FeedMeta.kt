/*
 * Holds one feed state: loaded items, whether more can be loaded, an optional error, and the sport
 * filter choices.
 */
package com.valvorix.features.feed.feature_feed_core.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Sport

data class FeedMeta(
    val hasMore: Boolean,
    val error: Throwable?,
    val items: List<FeedItem>,
    val sports: List<Sport> = emptyList(),
    val selectedSport: Sport? = null
)
