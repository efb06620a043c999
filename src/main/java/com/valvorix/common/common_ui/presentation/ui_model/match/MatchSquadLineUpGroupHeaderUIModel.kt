/*
 * Feed item describing a header row of a squad line-up group: title, expand flags, border style,
 * top padding, optional team side and group type. Every setting except id and title has a default,
 * so a plain header needs only those two. Equality and hashing cover every field, including the
 * private padding.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

class MatchSquadLineUpGroupHeaderUIModel(
    id: String,
    val title: String,
    val isExpandable: Boolean = false,
    val expanded: Boolean = false,
    val borderDrawItemType: BorderDrawItemType = BorderDrawItemType.TOP,
    private val topPaddingDp: Int = 0,
    val teamSide: SquadTeamSide? = null,
    val groupType: MatchSquadGroupType = MatchSquadGroupType.NONE,
) : FeedItem(id) {

    private val groupId: String = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchSquadLineUpGroupHeaderUIModel) return false
        return groupId == other.groupId &&
                title == other.title &&
                isExpandable == other.isExpandable &&
                expanded == other.expanded &&
                borderDrawItemType == other.borderDrawItemType &&
                topPaddingDp == other.topPaddingDp &&
                teamSide == other.teamSide &&
                groupType == other.groupType
    }

    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isExpandable.hashCode()
        result = 31 * result + expanded.hashCode()
        result = 31 * result + borderDrawItemType.hashCode()
        // An Int hashes to itself, so the padding is added directly; e.g. a padding of 8 adds 8 to
        // 31 times the running result.
        result = 31 * result + topPaddingDp
        result = 31 * result + (teamSide?.hashCode() ?: 0)
        result = 31 * result + groupType.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchSquadLineUpGroupHeaderUIModel(id=$groupId, title=$title, isExpandable=$isExpandable" +
                ", expanded=$expanded, borderDrawItemType=$borderDrawItemType, topPaddingDp=$topPaddingDp" +
                ", teamSide=$teamSide, groupType=$groupType)"
    }
}
