/*
 * Turns player ranking statistics into top-three UI rows with localized titles. mapStatEntries
 * does the core work: it orders entries by the fixed statAttributes list, maps each entry's first
 * three players through mapStatValue, and labels each row with getStatLabel. mapPlayerStatsInTeam
 * and mapTournamentStats wrap that result in a RankingStatsUIModel with an id and a title. All
 * strings come from the injected ResourceManager, and a null result from mapStatEntries becomes a
 * null model.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatEntry
import com.valvorix.common.common_models.domain.statistics.PlayerStatValue
import com.valvorix.common.common_models.domain.statistics.PlayerStatistics
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopThreePlayersStatsUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class RankStatsMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Returns null when data is empty or when any entry lacks a first player, but second and third
     * places may stay null.
     */
    fun mapStatEntries(data: List<PlayerStatEntry>): List<TopThreePlayersStatsUIModel>? {
        val sortedData = statAttributes.sortByAttributeOrder(data)
        return buildList(sortedData.size) {
            sortedData.forEach { statEntry ->
                val firstPlace = statEntry.players.getOrNull(0)?.mapStatValue() ?: return@mapStatEntries null
                val secondPlace = statEntry.players.getOrNull(1)?.mapStatValue()
                val thirdPlace = statEntry.players.getOrNull(2)?.mapStatValue()
                // A null label from getStatLabel, which happens for any attribute outside the five
                // it names, becomes an empty title string.
                add(
                    TopThreePlayersStatsUIModel(
                        statAttribute = getStatLabel(statEntry.statAttribute) ?: "",
                        player1 = firstPlace,
                        player2 = secondPlace,
                        player3 = thirdPlace,
                    ),
                )
            }
        }.takeIf { it.isNotEmpty() }
    }

    fun mapPlayerStatsInTeam(data: PlayerStatistics): RankingStatsUIModel? {
        val stats = mapStatEntries(data.playersStats)
        return stats?.let {
            // The id joins season, tournament and team type names. The title resource is used as a
            // format pattern that receives the tournament name in double quotes, so Cup is passed
            // as "Cup".
            RankingStatsUIModel(
                id = "player_ranking_stats_in_team${data.seasonName}_${data.tournamentName}_${data.teamType.name}_item_id",
                bestInSeasonTitle = resourceManager.getString(R.string.player_stats_in_team_title)
                    .format("\"${data.tournamentName}\""),
                rankingStats = it,
            )
        }
    }

    fun mapTournamentStats(
        data: PlayerRankingStats,
        title: String? = null,
    ): RankingStatsUIModel? {
        val stats = mapStatEntries(data.stats)
        return stats?.let {
            // A title passed by the caller wins; otherwise the title is the tournament resource
            // string, a space, then the short name.
            RankingStatsUIModel(
                id = "player_ranking_stats_in_tournament_${data.tournamentShortName}_item_id",
                bestInSeasonTitle = title ?: "${resourceManager.getString(R.string.player_stats_in_tournament_title)} ${data.tournamentShortName}",
                rankingStats = it,
            )
        }
    }

    private fun getStatLabel(attribute: PlayerStatAttribute?): String? = when (attribute) {
        PlayerStatAttribute.TOTAL_GOALS -> resourceManager.getString(R.string.stat_total_goals)
        PlayerStatAttribute.TOTAL_ASSISTS -> resourceManager.getString(R.string.rank_stat_total_assists)
        PlayerStatAttribute.TOTAL_CLEAN_SHEET -> resourceManager.getString(R.string.stat_total_clean_sheet)
        PlayerStatAttribute.TOTAL_ATT_ASSIST -> resourceManager.getString(R.string.stat_total_att_assist)
        PlayerStatAttribute.TOTAL_DUELS_WON -> resourceManager.getString(R.string.rank_stat_total_duels_won)
        else -> null
    }

    /**
     * A null receiver yields null, which is how missing second and third places pass through to
     * the UI model.
     */
    private fun PlayerStatValue?.mapStatValue(): PlayerStatUIModel? = this?.let {
        PlayerStatUIModel(
            playerImage = playerLogo,
            playerFullName = playerName,
            playerObjectId = tagObjectId,
            playerId = tagId,
            statValue = statValue,
            teamImage = teamLogo,
        )
    }

    /**
     * Fixes the display order of rows and names the same five attributes that getStatLabel labels.
     */
    private val statAttributes = listOf(
        PlayerStatAttribute.TOTAL_GOALS,
        PlayerStatAttribute.TOTAL_ASSISTS,
        PlayerStatAttribute.TOTAL_CLEAN_SHEET,
        PlayerStatAttribute.TOTAL_DUELS_WON,
        PlayerStatAttribute.TOTAL_ATT_ASSIST,
    )

    /**
     * indexOf returns -1 for an attribute not in the list, so such entries sort ahead of all
     * listed ones. sortedWith is stable, so entries with equal index keep their input order. For
     * example, input goals, duels won, assists comes out as goals, assists, duels won.
     */
    private fun List<PlayerStatAttribute>.sortByAttributeOrder(data: List<PlayerStatEntry>): List<PlayerStatEntry> {
        return data.sortedWith(compareBy { this.indexOf(it.statAttribute) })
    }
}
