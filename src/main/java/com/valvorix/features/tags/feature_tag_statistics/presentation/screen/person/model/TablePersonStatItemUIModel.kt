/*
 * Feed entry for one match row of a person statistics table. Besides the id, background and border
 * types, statistics value and empty flag that the header and summary entries also hold, it carries
 * the match id, both team logos, score, date and team text as plain strings. Equality and hash
 * compare all eleven fields in declaration order, so a change to any one string, such as the
 * score, makes the row differ.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

class TablePersonStatItemUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val itemTableStats: PersonStatisticsTable,
    val matchId: String,
    val homeTeamLogo: String,
    val awayTeamLogo: String,
    val score: String,
    val date: String,
    val teams: String,
    val allStatsAreEmpty: Boolean
) : FeedItem(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TablePersonStatItemUIModel) return false

        if (id != other.id) return false
        if (backgroundMainType != other.backgroundMainType) return false
        if (borderDrawItemType != other.borderDrawItemType) return false
        if (itemTableStats != other.itemTableStats) return false
        // matchId is compared separately from id, so two rows with the same id but different match
        // ids are unequal.
        if (matchId != other.matchId) return false
        if (homeTeamLogo != other.homeTeamLogo) return false
        if (awayTeamLogo != other.awayTeamLogo) return false
        if (score != other.score) return false
        if (date != other.date) return false
        if (teams != other.teams) return false
        if (allStatsAreEmpty != other.allStatsAreEmpty) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        result = 31 * result + borderDrawItemType.hashCode()
        result = 31 * result + itemTableStats.hashCode()
        result = 31 * result + matchId.hashCode()
        result = 31 * result + homeTeamLogo.hashCode()
        result = 31 * result + awayTeamLogo.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + teams.hashCode()
        // Each step multiplies in Int arithmetic, which wraps on overflow; with eleven fields
        // wrapping is common, and the result still agrees with equals.
        result = 31 * result + allStatsAreEmpty.hashCode()
        return result
    }

    override fun toString(): String {
        return "TablePersonStatItemUIModel(id=$id, backgroundMainType=$backgroundMainType, borderDrawItemType=$borderDrawItemType, itemTableStats=$itemTableStats, matchId=$matchId, homeTeamLogo=$homeTeamLogo, awayTeamLogo=$awayTeamLogo, score=$score, date=$date, teams=$teams, allStatsAreEmpty=$allStatsAreEmpty)"
    }
}
