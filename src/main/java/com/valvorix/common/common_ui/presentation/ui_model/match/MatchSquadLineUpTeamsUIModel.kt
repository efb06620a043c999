/*
 * Feed item holding the logo, name and id of the home and away teams plus a selectedTeamId.
 * Equality and hashing span the feed id and all seven strings, so changing only selectedTeamId
 * yields a model that is not equal to the old one. Nothing here checks that selectedTeamId matches
 * either team id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

class MatchSquadLineUpTeamsUIModel(
    id: String,
    val homeTeamLogo: String,
    val homeTeamName: String,
    val homeTeamId: String,
    val awayTeamLogo: String,
    val awayTeamName: String,
    val awayTeamId: String,
    val selectedTeamId: String,
) : FeedItem(id) {

    /**
     * Private copy of the id, because a constructor parameter without val cannot be read by the
     * methods below.
     */
    private val teamsId: String = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchSquadLineUpTeamsUIModel) return false
        return teamsId == other.teamsId &&
                homeTeamLogo == other.homeTeamLogo &&
                homeTeamName == other.homeTeamName &&
                homeTeamId == other.homeTeamId &&
                awayTeamLogo == other.awayTeamLogo &&
                awayTeamName == other.awayTeamName &&
                awayTeamId == other.awayTeamId &&
                selectedTeamId == other.selectedTeamId
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order, and each earlier field is multiplied by 31 once more,
        // so swapping the home and away data changes the hash.
        var result = teamsId.hashCode()
        result = 31 * result + homeTeamLogo.hashCode()
        result = 31 * result + homeTeamName.hashCode()
        result = 31 * result + homeTeamId.hashCode()
        result = 31 * result + awayTeamLogo.hashCode()
        result = 31 * result + awayTeamName.hashCode()
        result = 31 * result + awayTeamId.hashCode()
        result = 31 * result + selectedTeamId.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchSquadLineUpTeamsUIModel(id=$teamsId, homeTeamLogo=$homeTeamLogo, homeTeamName=$homeTeamName" +
                ", homeTeamId=$homeTeamId, awayTeamLogo=$awayTeamLogo, awayTeamName=$awayTeamName" +
                ", awayTeamId=$awayTeamId, selectedTeamId=$selectedTeamId)"
    }
}
