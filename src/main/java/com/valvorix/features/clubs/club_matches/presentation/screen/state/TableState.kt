/*
 * Groups the table screen's data with its filter and playoff-round substates. Every field has a
 * default, so TableState() is a usable empty state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.table.TableModel

/**
 * TableStateUpdater looks up teamSeasonsAndTournaments by the selected season name.
 */
data class TableState(
    val currentStage: TableModel? = null,
    val tournamentSeasons: List<SeasonOfTournamentShortModel>? = null,
    val teamSeasonsAndTournaments: Map<String, List<SeasonOfTournamentShortModel>>? = null,
    val table: List<TableModel> = emptyList(),
    val tableFiltersState: TableFiltersState = TableFiltersState(),
    val playoffRoundsState: PlayoffRoundsState = PlayoffRoundsState()
)
