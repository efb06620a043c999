package com.valvorix.features.match.feature_match_squad.presentation.mapper

import com.valvorix.common.common_models.domain.extensions.zeroAsDash
import com.valvorix.common.common_models.domain.match_new.MatchTeamsShortInformationModel
import com.valvorix.common.common_models.domain.team.PlayerAge
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsShortInfoItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsShortInfoWidget
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Builds the comparison table of the two teams: average age, founded year, player count and
 * foreign player count.
 */
class MatchSquadTeamsShortInfoMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Null information, or no row with a non-zero value for either team, gives an empty list, so
     * the widget is omitted rather than shown empty.
     */
    fun mapTeamsShortInfoItems(shortInformation: MatchTeamsShortInformationModel?): List<MatchTeamsShortInfoWidget> {
        if (shortInformation == null) return emptyList()
        val shortInfoItems = buildInfoRows(shortInformation)
        if (shortInfoItems.isEmpty()) return emptyList()
        val homeTeamIcon = shortInformation.homeTeamInformation.icon
        val awayTeamIcon = shortInformation.awayTeamInformation.icon
        val homeTeamId = shortInformation.homeTeamInformation.id
        val awayTeamId = shortInformation.awayTeamInformation.id
        // Each row except the last gets a separator; with rows A, B and C, A and B show one and C
        // does not.
        return listOf(
            MatchTeamsShortInfoWidget(
                id = "match_squad_teams_short_info_item_id",
                homeTeamId = homeTeamId,
                homeTeamIcon = homeTeamIcon,
                awayTeamId = awayTeamId,
                awayTeamIcon = awayTeamIcon,
                infoItems =
                    shortInfoItems.mapIndexed { index, item ->
                        item.copy(
                            showSeparator = shortInfoItems.lastIndex != index,
                        )
                    },
            ),
        )
    }

    private fun buildInfoRows(shortInformation: MatchTeamsShortInformationModel): List<MatchTeamsShortInfoItem> =
        mutableListOf<MatchTeamsShortInfoItem>().apply {
            // Both years and months must be zero for the age to count as unknown; 0 years and 5
            // months is still shown.
            fun isZeroScore(age: PlayerAge): Boolean = age.years == 0 && age.months == 0

            // The age is written as years, a dot, then months, so 24 years and 7 months reads
            // "24.7" and 24 years and 11 months reads "24.11". It is not a decimal fraction.
            val homeAge =
                if (isZeroScore(shortInformation.homeTeamInformation.averageAge)) {
                    ""
                } else {
                    "${shortInformation.homeTeamInformation.averageAge.years}.${shortInformation.homeTeamInformation.averageAge.months}"
                }
            val awayAge =
                if (isZeroScore(shortInformation.awayTeamInformation.averageAge)) {
                    ""
                } else {
                    "${shortInformation.awayTeamInformation.averageAge.years}.${shortInformation.awayTeamInformation.averageAge.months}"
                }
            // A row appears when at least one team has a value; the missing side shows "-".
            if (homeAge.isNotEmpty() || awayAge.isNotEmpty()) {
                add(
                    MatchTeamsShortInfoItem(
                        title = resourceManager.getString(R.string.average_age),
                        homeTeamValue = homeAge.ifEmpty { "-" },
                        awayTeamValue = awayAge.ifEmpty { "-" },
                    ),
                )
            }
            val homeFoundedYear = shortInformation.homeTeamInformation.foundedYear
            val awayFoundedYear = shortInformation.awayTeamInformation.foundedYear
            // A zero year is treated as unknown: the row is skipped when both teams are zero, and
            // zeroAsDash renders a single zero.
            if (homeFoundedYear != 0 || awayFoundedYear != 0) {
                add(
                    MatchTeamsShortInfoItem(
                        title = resourceManager.getString(R.string.founded_year),
                        homeTeamValue = homeFoundedYear.zeroAsDash(),
                        awayTeamValue = awayFoundedYear.zeroAsDash(),
                    ),
                )
            }
            val homePlayerCount = shortInformation.homeTeamInformation.playersCount
            val awayPlayerCount = shortInformation.awayTeamInformation.playersCount
            // Same rule as founded year: a zero count is treated as unknown, not as a real zero.
            if (homePlayerCount != 0 || awayPlayerCount != 0) {
                add(
                    MatchTeamsShortInfoItem(
                        title = resourceManager.getString(R.string.players_count),
                        homeTeamValue = homePlayerCount.zeroAsDash(),
                        awayTeamValue = awayPlayerCount.zeroAsDash(),
                    ),
                )
            }
            val homeForeignPlayers = shortInformation.homeTeamInformation.foreignPlayersCount
            val awayForeignPlayers = shortInformation.awayTeamInformation.foreignPlayersCount
            if (homeForeignPlayers != 0 || awayForeignPlayers != 0) {
                add(
                    MatchTeamsShortInfoItem(
                        title = resourceManager.getString(R.string.foreign_players_count),
                        homeTeamValue = homeForeignPlayers.zeroAsDash(),
                        awayTeamValue = awayForeignPlayers.zeroAsDash(),
                    ),
                )
            }
        }
}
