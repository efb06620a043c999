/*
 * Turns the optional short-information model of both teams into at most one
 * MatchTeamsShortInfoWidget. buildInfoRows assembles up to four comparison rows in a fixed order,
 * keeping a row only when at least one team has a usable value. mapTeamsShortInfoItems then drops
 * the widget when no row is left and marks separators between the rows it keeps. Logos and ids of
 * both teams are copied onto the widget unchanged.
 */
package com.valvorix.features.match.feature_match_squad.presentation.mapper

import com.valvorix.common.common_models.domain.extensions.zeroAsDash
import com.valvorix.common.common_models.domain.match_new.MatchTeamsShortInformationModel
import com.valvorix.common.common_models.domain.team.PlayerAge
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsShortInfoItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsShortInfoWidget
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Builds the comparison table of the two teams: average age, player count, foreign player count
 * and national team player count, the figures the squad query asks for.
 */
class MatchSquadTeamsShortInfoMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * A null model and a model with no usable figures both give an empty list, so no empty table
     * is shown. Every row but the last gets a separator: with three rows, indices 0 and 1 get one
     * and index 2 does not.
     */
    fun mapTeamsShortInfoItems(shortInformation: MatchTeamsShortInformationModel?): List<MatchTeamsShortInfoWidget> {
        if (shortInformation == null) return emptyList()
        val shortInfoItems = buildInfoRows(shortInformation)
        if (shortInfoItems.isEmpty()) return emptyList()
        val homeTeamIcon = shortInformation.homeTeamInformation.logo
        val awayTeamIcon = shortInformation.awayTeamInformation.logo
        val homeTeamId = shortInformation.homeTeamInformation.id
        val awayTeamId = shortInformation.awayTeamInformation.id
        return listOf(
            MatchTeamsShortInfoWidget(
                id = "match_squad_teams_short_info_item_id",
                homeTeamLogo = homeTeamIcon,
                homeTeamId = homeTeamId,
                awayTeamLogo = awayTeamIcon,
                awayTeamId = awayTeamId,
                info =
                    shortInfoItems.mapIndexed { index, item ->
                        item.copy(
                            showSeparator = shortInfoItems.lastIndex != index,
                        )
                    },
            ),
        )
    }

    /**
     * Rows are appended in the order age, players, foreign players, national team players; each is
     * skipped on its own, so the kept rows keep that order with the gaps closed.
     */
    private fun buildInfoRows(shortInformation: MatchTeamsShortInformationModel): List<MatchTeamsShortInfoItem> =
        mutableListOf<MatchTeamsShortInfoItem>().apply {
            // An age of zero years and zero months counts as no data; any other combination, e.g.
            // 0 years 5 months, is shown.
            fun isZeroScore(age: PlayerAge): Boolean = age.years == 0 && age.months == 0

            // Years and months are joined with a dot and no padding, so 26 years 4 months reads
            // "26.4" and 26 years 11 months "26.11"; it is not a decimal fraction of a year.
            val homeAge =
                if (isZeroScore(shortInformation.homeTeamInformation.playersAverageAge)) {
                    ""
                } else {
                    "${shortInformation.homeTeamInformation.playersAverageAge.years}.${shortInformation.homeTeamInformation.playersAverageAge.months}"
                }
            val awayAge =
                if (isZeroScore(shortInformation.awayTeamInformation.playersAverageAge)) {
                    ""
                } else {
                    "${shortInformation.awayTeamInformation.playersAverageAge.years}.${shortInformation.awayTeamInformation.playersAverageAge.months}"
                }
            // The row stays when either side has an age, and the missing side shows "-", e.g.
            // "25.3" against "-".
            if (homeAge.isNotEmpty() || awayAge.isNotEmpty()) {
                add(
                    MatchTeamsShortInfoItem(
                        title = resourceManager.getString(R.string.average_age),
                        homeTeamValue = homeAge.ifEmpty { "-" },
                        awayTeamValue = awayAge.ifEmpty { "-" },
                    ),
                )
            }
            // Any non-zero count, negative included, keeps the row; each side then goes through
            // zeroAsDash on its own.
            val homePlayerCount = shortInformation.homeTeamInformation.numberOfPlayers
            val awayPlayerCount = shortInformation.awayTeamInformation.numberOfPlayers
            // A zero count is treated as unknown, not as a real zero.
            if (homePlayerCount != 0 || awayPlayerCount != 0) {
                add(
                    MatchTeamsShortInfoItem(
                        title = resourceManager.getString(R.string.players_count),
                        homeTeamValue = homePlayerCount.zeroAsDash(),
                        awayTeamValue = awayPlayerCount.zeroAsDash(),
                    ),
                )
            }
            // Foreign player counts follow the same rule: one non-zero side is enough to keep the
            // row.
            val homeForeignPlayers = shortInformation.homeTeamInformation.numberOfLegionnaires
            val awayForeignPlayers = shortInformation.awayTeamInformation.numberOfLegionnaires
            if (homeForeignPlayers != 0 || awayForeignPlayers != 0) {
                add(
                    MatchTeamsShortInfoItem(
                        title = resourceManager.getString(R.string.foreign_players_count),
                        homeTeamValue = homeForeignPlayers.zeroAsDash(),
                        awayTeamValue = awayForeignPlayers.zeroAsDash(),
                    ),
                )
            }
            // This is the last possible row, so when present it is the one left without a
            // separator in mapTeamsShortInfoItems.
            val homeNationalTeamPlayers = shortInformation.homeTeamInformation.numberOfNationalTeamPlayers
            val awayNationalTeamPlayers = shortInformation.awayTeamInformation.numberOfNationalTeamPlayers
            // Same rule again: players called up to their national teams, zero read as unknown.
            if (homeNationalTeamPlayers != 0 || awayNationalTeamPlayers != 0) {
                add(
                    MatchTeamsShortInfoItem(
                        title = resourceManager.getString(R.string.national_team_players_count),
                        homeTeamValue = homeNationalTeamPlayers.zeroAsDash(),
                        awayTeamValue = awayNationalTeamPlayers.zeroAsDash(),
                    ),
                )
            }
        }
}
