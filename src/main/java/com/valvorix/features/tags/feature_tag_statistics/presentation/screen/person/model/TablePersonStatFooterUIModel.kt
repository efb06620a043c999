/*
 * Feed entry for the footer of a person statistics table: an id, background and border types, and
 * a list of legends, each pairing an abbreviation with its full name. Equality and hash take all
 * four fields in the same order. The legend list compares item by item through the nested class's
 * own equals, so footers holding the same legends in another order are not equal.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

class TablePersonStatFooterUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val tableLegends: List<PersonStatsLegends>,
) : FeedItem(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TablePersonStatFooterUIModel) return false

        if (id != other.id) return false
        if (backgroundMainType != other.backgroundMainType) return false
        if (borderDrawItemType != other.borderDrawItemType) return false
        if (tableLegends != other.tableLegends) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        result = 31 * result + borderDrawItemType.hashCode()
        result = 31 * result + tableLegends.hashCode()
        return result
    }

    override fun toString(): String {
        return "TablePersonStatFooterUIModel(id=$id, backgroundMainType=$backgroundMainType, borderDrawItemType=$borderDrawItemType, tableLegends=$tableLegends)"
    }

    /**
     * Value type for one legend entry; two entries are equal when both strings match, and toString
     * shows both fields.
     */
    class PersonStatsLegends(
        val abbreviation: String,
        val name: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PersonStatsLegends) return false

            if (abbreviation != other.abbreviation) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            // The abbreviation seeds the hash, then the name is folded in times 31, matching the
            // two fields equals compares.
            var result = abbreviation.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "PersonStatsLegends(abbreviation=$abbreviation, name=$name)"
        }
    }
}
