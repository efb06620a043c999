/*
 * Feed entry for the header row of a person statistics table: an id, background and border types,
 * the statistics table value for that row and a flag saying whether all statistics are empty.
 * Equality and hash cover all five fields in declaration order.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

class TablePersonStatHeaderUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val itemTableStats: PersonStatisticsTable,
    val allStatsAreEmpty: Boolean
) : FeedItem(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TablePersonStatHeaderUIModel) return false

        if (id != other.id) return false
        if (backgroundMainType != other.backgroundMainType) return false
        if (borderDrawItemType != other.borderDrawItemType) return false
        // Delegates to the table value's own equals, so header equality is only as deep as that
        // type's equality.
        if (itemTableStats != other.itemTableStats) return false
        if (allStatsAreEmpty != other.allStatsAreEmpty) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        result = 31 * result + borderDrawItemType.hashCode()
        result = 31 * result + itemTableStats.hashCode()
        // A Boolean hashes to 1231 for true and 1237 for false, so flipping the flag always
        // changes the final value.
        result = 31 * result + allStatsAreEmpty.hashCode()
        return result
    }

    override fun toString(): String {
        return "TablePersonStatHeaderUIModel(id=$id, backgroundMainType=$backgroundMainType, borderDrawItemType=$borderDrawItemType, itemTableStats=$itemTableStats, allStatsAreEmpty=$allStatsAreEmpty)"
    }
}
