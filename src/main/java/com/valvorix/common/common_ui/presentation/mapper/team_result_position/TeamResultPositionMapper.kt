/*
 * Builds the rank-history widget model for one selected tournament from a team's final positions
 * in each tournament. map finds the entry whose tournament id matches and passes its positions, if
 * any, to buildModel. buildModel lays out a window of years ending at the current year. Each year
 * with a result becomes a point shifted by the smallest position, and each run of years with no
 * result collapses into one empty point. Every tournament in allTournaments becomes a spinner
 * item, whether or not it has results.
 */
package com.valvorix.common.common_ui.presentation.mapper.team_result_position

import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel

class TeamResultPositionMapper(
    private val dateTimeUIUtils: DateTimeUIUtils,
) {
    fun map(
        teamRank: TeamRanksInTournamentModel,
        tournament: Tournament,
        allTournaments: List<Tournament>,
    ): TeamRankInTournamentUIModel? =
        // The positions recorded for the given tournament; none (or an empty list) gives no model.
        teamRank.resultsInDomestic
            .firstOrNull { (domestic, _) -> domestic.id == tournament.id }
            ?.second
            ?.takeIf { it.isNotEmpty() }
            ?.let { buildModel(it, tournament, allTournaments) }

    private fun buildModel(
        positions: List<TeamRanksInTournamentModel.FinalPosition>,
        tournament: Tournament,
        allTournaments: List<Tournament>,
    ): TeamRankInTournamentUIModel {
        val currentYear = dateTimeUIUtils.getCurrentYear()
        // The current year and the ten years before it
        val firstYear = currentYear - 10
        val lastYear = currentYear
        // Results older than firstYear are dropped. Later years pass this filter, but the loop
        // below only reads up to lastYear.
        val takenTournaments = positions.filter { it.year >= firstYear }
        // Positions are never empty on entry, but if no result falls inside the window both
        // bounds fall back to zero.
        val minPosition = takenTournaments.minOfOrNull { it.position } ?: 0
        val maxPosition = takenTournaments.maxOfOrNull { it.position } ?: 0
        // associateBy keeps the last entry for each year, so when two positions share a year only
        // the later one in the list is shown.
        val yearToPosition = takenTournaments.associateBy { it.year }

        val list = mutableListOf<TeamRankInTournamentUIModel.TeamRankPoint>()
        // Example: with results only in the first and last years of the window, the list is a data
        // point, one EmptyPoint standing for the nine years between, and another data point. A
        // window that opens with missing years starts with one EmptyPoint.
        for (year in firstYear..lastYear) {
            val position = yearToPosition[year]
            if (position != null) {
                list.add(toDataPoint(position, minPosition))
            } else if (list.lastOrNull() !is TeamRankInTournamentUIModel.DataPoint.EmptyPoint) {
                list.add(TeamRankInTournamentUIModel.DataPoint.EmptyPoint)
            }
        }
        // This is the spread between the largest and smallest positions. For example, positions 3
        // and 7 give 4, which is the top of the shifted point range 0..4.
        val selectedPosition = maxPosition - minPosition
        val selectedTournamentName = tournament.name
        val selectedTournamentId = tournament.id
        val spinnerItems =
            allTournaments.map {
                TeamRankInTournamentUIModel.TournamentSpinnerItem(
                    id = it.id,
                    name = it.name,
                )
            }

        return TeamRankInTournamentUIModel(
            id = "team_rank_in_tournament_widget_item_id",
            selectedTournamentId = selectedTournamentId,
            selectedTournamentName = selectedTournamentName,
            points = list,
            tournaments = spinnerItems,
            isLoading = false,
            selectedPosition = selectedPosition,
        )
    }

    /**
     * Shifting by minPosition makes the smallest position plot at 0, while text keeps the raw
     * value. For example, with a minimum of 3, position 5 gives position 2 and text "5".
     */
    private fun toDataPoint(
        position: TeamRanksInTournamentModel.FinalPosition,
        minPosition: Int,
    ) = TeamRankInTournamentUIModel.DataPoint(
        position = position.position - minPosition,
        label = position.seasonName,
        type = TeamRankInTournamentUIModel.DataPoint.Type.TEXT,
        text = position.position.toString(),
    )
}
