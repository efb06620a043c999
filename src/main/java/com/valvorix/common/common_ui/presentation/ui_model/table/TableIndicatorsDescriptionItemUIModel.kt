/*
 * Feed item that lists abbreviation/description pairs together with the background style and
 * border position of its block. Equality and hashing cover the id, both styles and the pair list.
 * The list comparison calls DescriptionItem.equals on each pair in order.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class TableIndicatorsDescriptionItemUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val descriptionItems: List<DescriptionItem>,
) : FeedItem(id) {

    /**
     * One abbreviation with its description text, equal to another only when both strings match.
     */
    class DescriptionItem(
        val abbr: String,
        val description: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DescriptionItem) return false

            if (abbr != other.abbr) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            var result = abbr.hashCode()
            // For example, abbr "A" (hash 65) and description "B" (hash 66) give 31 * 65 + 66 =
            // 2081.
            result = 31 * result + description.hashCode()
            return result
        }

        override fun toString(): String {
            return "DescriptionItem(" +
                "abbr=$abbr, " +
                "description=$description" +
                ")"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableIndicatorsDescriptionItemUIModel) return false

        if (id != other.id) return false
        if (backgroundMainType != other.backgroundMainType) return false
        if (borderDrawItemType != other.borderDrawItemType) return false
        // The two lists must match in size and in order for the items to be equal.
        if (descriptionItems != other.descriptionItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        result = 31 * result + borderDrawItemType.hashCode()
        result = 31 * result + descriptionItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableIndicatorsDescriptionItemUIModel(" +
            "id=$id, " +
            "backgroundMainType=$backgroundMainType, " +
            "borderDrawItemType=$borderDrawItemType, " +
            "descriptionItems=$descriptionItems" +
            ")"
    }
}
