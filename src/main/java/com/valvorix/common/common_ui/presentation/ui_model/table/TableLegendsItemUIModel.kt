/*
 * Feed item for a table legend with two lists. Tournament entries pair a color token with a name,
 * and rank entries pair an icon id with a name. It also carries a background style and a border
 * position. Equality covers the id, both styles and both lists in order, with each list relying on
 * the nested classes' own equals. Hashing uses the same fields, so equal objects hash alike.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppColorToken

class TableLegendsItemUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val intTournamentsLegends: List<IntTournamentsLegend>,
    val rankLegends: List<RankLegend>,
) : FeedItem(id) {
    /**
     * colorRes is an AppColorToken, compared and hashed through that type's own equals and
     * hashCode.
     */
    class IntTournamentsLegend(
        val colorRes: AppColorToken,
        val name: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntTournamentsLegend) return false

            if (colorRes != other.colorRes) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            var result = colorRes.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "IntTournamentsLegend(" +
                "colorRes=$colorRes, " +
                "name=$name" +
                ")"
        }
    }

    class RankLegend(
        val iconId: Int,
        val name: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RankLegend) return false

            if (iconId != other.iconId) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            // The icon id seeds the hash directly: iconId 7 with name "A" (hash 65) gives 31 * 7 +
            // 65 = 282.
            var result = iconId
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "RankLegend(" +
                "iconId=$iconId, " +
                "name=$name" +
                ")"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableLegendsItemUIModel) return false

        if (id != other.id) return false
        if (backgroundMainType != other.backgroundMainType) return false
        if (borderDrawItemType != other.borderDrawItemType) return false
        // Two legends holding the same entries in a different order are unequal.
        if (intTournamentsLegends != other.intTournamentsLegends) return false
        if (rankLegends != other.rankLegends) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        result = 31 * result + borderDrawItemType.hashCode()
        result = 31 * result + intTournamentsLegends.hashCode()
        result = 31 * result + rankLegends.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableLegendsItemUIModel(" +
            "id=$id, " +
            "backgroundMainType=$backgroundMainType, " +
            "borderDrawItemType=$borderDrawItemType, " +
            "intTournamentsLegends=$intTournamentsLegends, " +
            "rankLegends=$rankLegends" +
            ")"
    }
}
