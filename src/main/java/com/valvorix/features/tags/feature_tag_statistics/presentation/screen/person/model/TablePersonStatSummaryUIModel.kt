/*
 * Feed entry for the summary row of a person statistics table, with the same five fields as the
 * header entry: id, background and border types, statistics value and an all-empty flag. Equality
 * and hash cover all five fields, yet equality also requires this class, so a summary never equals
 * a header with identical fields.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

class TablePersonStatSummaryUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val itemTableStats: PersonStatisticsTable,
    val allStatsAreEmpty: Boolean
) : FeedItem(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check would also accept subclasses, but Kotlin classes are final unless marked
        // open, so only instances of this class pass.
        if (other !is TablePersonStatSummaryUIModel) return false

        if (id != other.id) return false
        if (backgroundMainType != other.backgroundMainType) return false
        if (borderDrawItemType != other.borderDrawItemType) return false
        if (itemTableStats != other.itemTableStats) return false
        if (allStatsAreEmpty != other.allStatsAreEmpty) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        result = 31 * result + borderDrawItemType.hashCode()
        result = 31 * result + itemTableStats.hashCode()
        result = 31 * result + allStatsAreEmpty.hashCode()
        return result
    }

    override fun toString(): String {
        return "TablePersonStatSummaryUIModel(id=$id, backgroundMainType=$backgroundMainType, borderDrawItemType=$borderDrawItemType, itemTableStats=$itemTableStats, allStatsAreEmpty=$allStatsAreEmpty)"
    }
}
