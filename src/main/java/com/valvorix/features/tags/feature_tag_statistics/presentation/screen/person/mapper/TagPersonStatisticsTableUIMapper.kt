/*
 * Turns a player's per-match statistics into table rows: a header row of column titles, a summary
 * row of totals, one row per match and a footer of legends. When there are no matches it returns a
 * single empty-state item instead. buildTotals runs first, and its result decides which columns
 * exist: a column appears only when at least one match supplied a value for it. Every row builder
 * and the footer test the same totals in the same fixed order (minutes, goals, assists, goals
 * conceded, clean sheets, cards), so cells line up with their titles and legends.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper

import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.common.common_models.domain.statistics.PlayerMatchStats
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsTable
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsTableRow
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatEmptyUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatFooterUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatHeaderUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatItemUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatSummaryUIModel

class TagPersonStatisticsTableUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateParser
) {

    /**
     * A null stats object and an empty match list both give the empty item. Otherwise the totals
     * are computed once and shared by the header, summary, every match row and the footer, which
     * keeps every row's cell count equal to the header's. The result is untyped so the caller can
     * filter it into feed items.
     */
    fun map(matchesStats: MatchesStatsData?): List<Any> {
        return if (matchesStats == null || matchesStats.matches.isEmpty()) listOf(createEmptyItem())
        else buildList {
            val personMatchStatColumnSummaryModel = buildTotals(matchesStats = matchesStats)
            // This is true when matches exist but no stat on any of them is non-null. The header,
            // summary and every match row then get empty cell lists and carry this flag.
            val isEmptyStatistics = personMatchStatColumnSummaryModel.isEmpty()
            add(
                TablePersonStatHeaderUIModel(
                    id = "person_stat_table_header_item_id",
                    backgroundMainType = BackgroundMainType.FLAT,
                    borderDrawItemType = BorderDrawItemType.TOP,
                    itemTableStats = buildHeaderRow(summary = personMatchStatColumnSummaryModel),
                    allStatsAreEmpty = isEmptyStatistics
                )
            )
            add(
                TablePersonStatSummaryUIModel(
                    id = "person_stat_table_summary_item_id",
                    backgroundMainType = BackgroundMainType.FLAT,
                    borderDrawItemType = BorderDrawItemType.MIDDLE,
                    itemTableStats = buildSummaryRow(summary = personMatchStatColumnSummaryModel),
                    allStatsAreEmpty = isEmptyStatistics
                )
            )
            // Match rows keep the input order. Each id embeds matchId, so row ids stay distinct
            // only while the match ids are distinct.
            addAll(
                matchesStats.matches.map {
                    TablePersonStatItemUIModel(
                        id = "person_stat_table_item_id " + it.matchId,
                        backgroundMainType = BackgroundMainType.FLAT,
                        borderDrawItemType = BorderDrawItemType.MIDDLE,
                        itemTableStats = buildPlayerRow(playerStats = it, summary = personMatchStatColumnSummaryModel),
                        matchId = it.matchId,
                        homeTeamLogo = it.homeTeamModel.team.logo,
                        awayTeamLogo = it.awayTeamModel.team.logo,
                        teams = resourceManager.getString(R.string.p1, it.homeTeamModel.team.name, it.awayTeamModel.team.name),
                        date = it.date?.let { date -> dateFormat.formatTime(date, "dd.MM.yy") }.orEmpty(),
                        score = resourceManager.getString(R.string.M1, it.homeTeamModel.goals, it.awayTeamModel.goals),
                        allStatsAreEmpty = isEmptyStatistics
                    )
                }
            )
            // The footer closes the table with a bottom-rounded background and a bottom border.
            // The header row carries the top border, and every row in between uses MIDDLE.
            add(
                TablePersonStatFooterUIModel(
                    id = "person_stat_table_footer_item_id",
                    backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
                    borderDrawItemType = BorderDrawItemType.BOTTOM,
                    tableLegends = buildFooter(summary = personMatchStatColumnSummaryModel)
                )
            )
        }
    }

    /**
     * The empty item also uses a bottom-rounded background, so it closes the card in place of the
     * footer when there is no table.
     */
    private fun createEmptyItem(): TablePersonStatEmptyUIModel {
        return TablePersonStatEmptyUIModel(
            id = "person_stat_table_empty_item_id",
            backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED
        )
    }

    /**
     * Builds one legend, an abbreviation plus a full name, for each visible column. The columns
     * are tested in the same order as the table columns, so the legend list is as long as the
     * header row.
     */
    private fun buildFooter(summary: PersonMatchStatColumnSummaryModel): List<TablePersonStatFooterUIModel.PersonStatsLegends> {
        return buildList {
            with(summary) {
                if (totalMinutesPlayed != null) {
                    add(
                        TablePersonStatFooterUIModel.PersonStatsLegends(
                            abbreviation = resourceManager.getString(R.string.F5),
                            name = resourceManager.getString(R.string.D5)
                        )
                    )
                }
                if (totalGoalsScored != null) {
                    add(
                        TablePersonStatFooterUIModel.PersonStatsLegends(
                            abbreviation = resourceManager.getString(R.string.R3),
                            name = resourceManager.getString(R.string.V3)
                        )
                    )
                }
                if (totalAssists != null) {
                    add(
                        TablePersonStatFooterUIModel.PersonStatsLegends(
                            abbreviation = resourceManager.getString(R.string.N),
                            name = resourceManager.getString(R.string.L)
                        )
                    )
                }
                if (totalGoalsConceded != null) {
                    add(
                        TablePersonStatFooterUIModel.PersonStatsLegends(
                            abbreviation = resourceManager.getString(R.string.C3),
                            name = resourceManager.getString(R.string.B1)
                        )
                    )
                }
                if (totalCleanSheets != null) {
                    add(
                        TablePersonStatFooterUIModel.PersonStatsLegends(
                            abbreviation = resourceManager.getString(R.string.r2),
                            name = resourceManager.getString(R.string.p2)
                        )
                    )
                }
                if (totalCards != null) {
                    add(
                        TablePersonStatFooterUIModel.PersonStatsLegends(
                            abbreviation = resourceManager.getString(R.string.F0),
                            name = resourceManager.getString(R.string.D0)
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds one match's cells. The column set comes from the totals, not from this match, so a
     * match lacking a value for a visible column shows "-" and the row still has as many cells as
     * the header. Cards never show "-": a missing count becomes 0, so red null and yellow 1 gives
     * 0 red and 1 yellow.
     */
    private fun buildPlayerRow(
        playerStats: PlayerMatchStats,
        summary: PersonMatchStatColumnSummaryModel
    ): PersonStatisticsTable {
        return PersonStatisticsTable(
            buildList {
                if (summary.totalMinutesPlayed != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = playerStats.minutesPlayed?.let { resourceManager.getString(R.string.I4, it) }
                                ?: "-"
                        )
                    )
                }
                if (summary.totalGoalsScored != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = playerStats.goalsScored?.toString()
                                ?: "-"
                        )
                    )
                }
                if (summary.totalAssists != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = playerStats.assists?.toString()
                                ?: "-"
                        )
                    )
                }
                if (summary.totalGoalsConceded != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = playerStats.goalsConceded?.toString()
                                ?: "-"
                        )
                    )
                }
                if (summary.totalCleanSheets != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = playerStats.cleanSheets?.toString()
                                ?: "-"
                        )
                    )
                }
                if (summary.totalCards != null) {
                    add(
                        PersonStatisticsTableRow.CardsTableStat(
                            redCardsCount = playerStats.redCards ?: 0,
                            yellowCardsCount = playerStats.yellowCards ?: 0,
                            isSummary = false
                        )
                    )
                }
            }
        )
    }

    /**
     * Fills the totals row with isSummary set, in the same column order as the header and match
     * rows. Inside each branch the total has already been checked for null, so it is formatted
     * directly.
     */
    private fun buildSummaryRow(summary: PersonMatchStatColumnSummaryModel): PersonStatisticsTable {
        return PersonStatisticsTable(
            buildList {
                if (summary.totalMinutesPlayed != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = resourceManager.getString(R.string.I4, summary.totalMinutesPlayed),
                            isSummary = true
                        )
                    )
                }
                if (summary.totalGoalsScored != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = summary.totalGoalsScored.toString(),
                            isSummary = true
                        )
                    )
                }
                if (summary.totalAssists != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = summary.totalAssists.toString(),
                            isSummary = true
                        )
                    )
                }
                if (summary.totalGoalsConceded != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = summary.totalGoalsConceded.toString(),
                            isSummary = true
                        )
                    )
                }
                if (summary.totalCleanSheets != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = summary.totalCleanSheets.toString(),
                            isSummary = true
                        )
                    )
                }
                if (summary.totalCards != null) {
                    add(
                        PersonStatisticsTableRow.CardsTableStat(
                            redCardsCount = summary.totalRedCards ?: 0,
                            yellowCardsCount = summary.totalYellowCards ?: 0,
                            isSummary = true
                        )
                    )
                }
            }
        )
    }

    /**
     * Builds the column titles for the visible columns. The cards title is a plain text cell,
     * unlike the cards cells in the summary and match rows.
     */
    private fun buildHeaderRow(summary: PersonMatchStatColumnSummaryModel): PersonStatisticsTable {
        return PersonStatisticsTable(
            buildList {
                if (summary.totalMinutesPlayed != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = resourceManager.getString(R.string.E5)
                        )
                    )
                }
                if (summary.totalGoalsScored != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = resourceManager.getString(R.string.Q3)
                        )
                    )
                }
                if (summary.totalAssists != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = resourceManager.getString(R.string.M)
                        )
                    )
                }
                if (summary.totalGoalsConceded != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = resourceManager.getString(R.string.O3)
                        )
                    )
                }
                if (summary.totalCleanSheets != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = resourceManager.getString(R.string.q2)
                        )
                    )
                }
                if (summary.totalCards != null) {
                    add(
                        PersonStatisticsTableRow.CommonTableStat(
                            text = resourceManager.getString(R.string.E0)
                        )
                    )
                }
            }
        )
    }

    /**
     * Sums each stat across all matches into a nullable total. A total stays null until some match
     * has a non-null value for it, so null means the column is hidden. A sum of real zeros gives
     * 0, and that column still shows. For example, minutes of 90 and null give 90, while goals
     * that are null in every match leave the goals column out.
     */
    private fun buildTotals(matchesStats: MatchesStatsData): PersonMatchStatColumnSummaryModel {
        var totalMinutesPlayed: Int? = null
        var totalGoalsScored: Int? = null
        var totalAssists: Int? = null
        var totalCards: Int? = null
        var totalGoalsConceded: Int? = null
        var totalCleanSheets: Int? = null
        var totalRedCards: Int? = null
        var totalYellowCards: Int? = null
        with(matchesStats) {
            matches.forEach {
                it.minutesPlayed?.let { totalMinutesPlayed = (totalMinutesPlayed ?: 0) + it }
                // Red and yellow cards are also summed into the common cards total
                it.redCards?.let {
                    totalRedCards = (totalRedCards ?: 0) + it
                    totalCards = (totalCards ?: 0) + it
                }
                // For example, if match A has 1 red and 2 yellow cards and match B has no red and
                // 1 yellow, the results are totalRedCards 1, totalYellowCards 3 and totalCards 4.
                it.yellowCards?.let {
                    totalYellowCards = (totalYellowCards ?: 0) + it
                    totalCards = (totalCards ?: 0) + it
                }
                // Here position is read from matchesStats through with, so it is one value for the
                // whole list rather than one per match. A goalkeeper gets goals conceded and clean
                // sheets; any other position gets goals and assists. The other pair of totals
                // stays null whatever the matches hold, so those columns never appear.
                if (position != PlayersPosition.GOALKEEPER) {
                    it.goalsScored?.let { totalGoalsScored = (totalGoalsScored ?: 0) + it }
                    it.assists?.let { totalAssists = (totalAssists ?: 0) + it }
                }
                if (position == PlayersPosition.GOALKEEPER) {
                    it.goalsConceded?.let { totalGoalsConceded = (totalGoalsConceded ?: 0) + it }
                    it.cleanSheets?.let { totalCleanSheets = (totalCleanSheets ?: 0) + it }
                }
            }
        }
        // The separate red and yellow totals are kept alongside totalCards so that the summary row
        // can show each colour on its own.
        return PersonMatchStatColumnSummaryModel(
            totalMinutesPlayed = totalMinutesPlayed,
            totalGoalsScored = totalGoalsScored,
            totalAssists = totalAssists,
            totalCards = totalCards,
            totalGoalsConceded = totalGoalsConceded,
            totalCleanSheets = totalCleanSheets,
            totalRedCards = totalRedCards,
            totalYellowCards = totalYellowCards
        )
    }

    /**
     * Returns true only when every total that decides a column is null. The red and yellow totals
     * are not checked, because any card of either colour also sets totalCards.
     */
    private fun PersonMatchStatColumnSummaryModel.isEmpty(): Boolean {
        return totalCards == null &&
            totalMinutesPlayed == null &&
            totalGoalsScored == null &&
            totalGoalsConceded == null &&
            totalAssists == null &&
            totalCleanSheets == null
    }
}
