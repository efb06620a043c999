package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

/**
 * The list the career tab shows and its loading flags. expandedItemIds holds the ids of the
 * expanded play history periods, seasons and trophy rows; the mappers update it while they build
 * the items.
 */
data class CareerContentState(
    val items: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isPlaceholderVisible: Boolean = false,
    val filter: CareerTrophiesFilter = CareerTrophiesFilter.TEAM,
    val expandedItemIds: MutableSet<String> = hashSetOf(),
    val expandFirstItemInPlayHistory: Boolean = true,
)
