/*
 * Groups a title with the filter options listed under it as one feed entry. Equality and hash use
 * only the title and the option list, so two models match only when they list equal options in the
 * same order.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem

class PersonStatisticsFilterSelectorUIModel(
    val title: String,
    val availableFilters: List<PersonStatisticsFilterItem>,
) : FeedItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonStatisticsFilterSelectorUIModel) return false

        if (title != other.title) return false
        if (availableFilters != other.availableFilters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + availableFilters.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonStatisticsFilterSelectorUIModel(title=$title, availableFilters=$availableFilters)"
    }
}
