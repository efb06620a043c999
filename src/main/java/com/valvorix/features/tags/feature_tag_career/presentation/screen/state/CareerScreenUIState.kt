/*
 * Holds view state for the career list: rendered feed items, the ids of expanded items, loading
 * and error flags, and the selected trophies filter.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Because error is private, code outside this class can't read it, though the constructor can
 * still set it.
 */
data class CareerScreenUIState(
    val expandFirstItemInPlayHistory: Boolean = true,
    val renderItems: List<FeedItem> = emptyList(),
    val expandedItemIds: Set<String> = hashSetOf(),
    val loading: Boolean = false,
    private val error: Boolean = false,
    val careerTrophiesFilterSelected: CareerTrophiesFilter = CareerTrophiesFilter.TEAM
)
