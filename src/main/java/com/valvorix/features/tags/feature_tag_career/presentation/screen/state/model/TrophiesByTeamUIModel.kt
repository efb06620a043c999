/*
 * Feed row for one team in the trophies list, holding the team name, icon, trophy count text and
 * whether the row is expanded. Equality and hash cover every field.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem

internal class TrophiesByTeamUIModel(
    override val id: String,
    val teamName: String,
    val teamIcon: String,
    val expanded: Boolean,
    val trophiesNumber: String,
) : FeedItem(id = id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrophiesByTeamUIModel) return false

        if (id != other.id) return false
        if (teamName != other.teamName) return false
        if (teamIcon != other.teamIcon) return false
        // Because expanded is compared, toggling it makes the row unequal to its previous state
        // even when every other field matches.
        if (expanded != other.expanded) return false
        if (trophiesNumber != other.trophiesNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + teamName.hashCode()
        result = 31 * result + teamIcon.hashCode()
        result = 31 * result + expanded.hashCode()
        // trophiesNumber is a String, so it compares as text: "3" and "03" produce unequal rows.
        result = 31 * result + trophiesNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrophiesByTeamUIModel(id=$id, teamName=$teamName, teamIcon=$teamIcon, expanded=$expanded, trophiesNumber=$trophiesNumber)"
    }
}
