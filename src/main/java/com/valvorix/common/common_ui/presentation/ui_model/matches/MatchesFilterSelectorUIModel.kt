/*
 * A feed item carrying a title and a list of filter choices of any element type, with value
 * equality over both.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.FeedItem

class MatchesFilterSelectorUIModel<ITEM_TYPE>(
    val title: String,
    val availableFilters: List<ITEM_TYPE>,
) : FeedItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection ignores ITEM_TYPE, so selectors with different element types but
        // equal lists compare equal.
        if (other !is MatchesFilterSelectorUIModel<*>) return false
        return this.title == other.title && this.availableFilters == other.availableFilters
    }

    override fun hashCode(): Int = 31 * title.hashCode() + availableFilters.hashCode()

    override fun toString(): String = "MatchesFilterSelectorUIModel(" +
        "title=$title" +
        ", availableFilters=$availableFilters" +
        ")"

}
