/*
 * Holds the table filter choices for season, tournament, stage, group and side. Each one defaults
 * to null, so a new instance selects nothing.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel

data class TableFiltersState(
    val selectedSeasonName: String? = null,
    val selectedTournamentName: String? = null,
    val selectedStage: String? = null,
    val selectedGroup: String? = null,
    val selectedSide: TableSideUIModel? = null
)
