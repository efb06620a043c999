package com.valvorix.features.feed.feature_feed_core.domain.models

import com.valvorix.common.common_models.domain.Sport

/**
 * sports and selectedSport default to empty and null, so pages without a sport filter can leave
 * them out.
 */
data class FeedDataModel(
    val hasMore: Boolean,
    val error: Throwable?,
    val data: List<Any>,
    val sports: List<Any> = emptyList(),
    val selectedSport: Sport? = null
)
