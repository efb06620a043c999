/*
 * Describes one standings row for a feed. It holds background and border style, an optional start
 * colour, position text with an optional movement indicator, team details and the row's stat
 * cells. Equality and hashing cover all thirteen constructor fields, so any changed field,
 * including highlighted, makes two rows differ.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppColorToken

/**
 * id overrides the FeedItem property and is also passed unchanged to the FeedItem constructor.
 */
class TablePositionItemUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType : BorderDrawItemType,
    val startIndicatorColor: AppColorToken?,
    val position: String,
    val positionDiffIndicatorResId: Int?,
    val positionDiffIndicatorType : TablePositionDiffIndicatorType?,
    val teamIcon: String,
    val teamName: String,
    val teamTagId: String,
    val showLegendIndicators: Boolean,
    val positionTableStat: TableRowUIModel,
    val highlighted: Boolean,
) : FeedItem(id) {

    /**
     * Fields are checked in declaration order, and the first mismatch returns false.
     * positionTableStat is compared with TableRowUIModel's own equals, so that class decides how
     * stat cells match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TablePositionItemUIModel) return false
        if (id != other.id) return false
        if (backgroundMainType != other.backgroundMainType) return false
        if (borderDrawItemType != other.borderDrawItemType) return false
        if (startIndicatorColor != other.startIndicatorColor) return false
        if (position != other.position) return false
        if (positionDiffIndicatorResId != other.positionDiffIndicatorResId) return false
        if (positionDiffIndicatorType != other.positionDiffIndicatorType) return false
        if (teamIcon != other.teamIcon) return false
        if (teamName != other.teamName) return false
        if (teamTagId != other.teamTagId) return false
        if (showLegendIndicators != other.showLegendIndicators) return false
        if (positionTableStat != other.positionTableStat) return false
        if (highlighted != other.highlighted) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, over the same
     * fields equals checks. Rows equal under equals therefore hash alike, as long as each field
     * type keeps its own equals and hashCode in step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        result = 31 * result + borderDrawItemType.hashCode()
        // A null nullable field adds 0 to the hash, so an absent start colour and a colour that
        // happens to hash to 0 are told apart only by equals.
        result = 31 * result + (startIndicatorColor?.hashCode() ?: 0)
        result = 31 * result + position.hashCode()
        result = 31 * result + (positionDiffIndicatorResId?.hashCode() ?: 0)
        result = 31 * result + (positionDiffIndicatorType?.hashCode() ?: 0)
        result = 31 * result + teamIcon.hashCode()
        result = 31 * result + teamName.hashCode()
        result = 31 * result + teamTagId.hashCode()
        result = 31 * result + showLegendIndicators.hashCode()
        result = 31 * result + positionTableStat.hashCode()
        result = 31 * result + highlighted.hashCode()
        return result
    }

    override fun toString(): String {
        return "TablePositionItemUIModel(id=$id, backgroundMainType=$backgroundMainType, " +
            "borderDrawItemType=$borderDrawItemType, startIndicatorColor=$startIndicatorColor, " +
            "position=$position, positionDiffIndicatorResId=$positionDiffIndicatorResId, " +
            "positionDiffIndicatorType=$positionDiffIndicatorType, teamIcon=$teamIcon, " +
            "teamName=$teamName, teamTagId=$teamTagId, showLegendIndicators=$showLegendIndicators, " +
            "positionTableStat=$positionTableStat, highlighted=$highlighted)"
    }
}
