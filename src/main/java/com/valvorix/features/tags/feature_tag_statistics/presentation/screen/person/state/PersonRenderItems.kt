package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The rows of the person statistics screen, in display order.
 */
data class PersonRenderItems(
    val data: List<FeedItem> = emptyList(),
)
