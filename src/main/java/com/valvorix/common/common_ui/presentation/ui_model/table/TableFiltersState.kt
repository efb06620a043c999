/*
 * Immutable record of the current filter choices, each null until chosen, with copy replacing
 * single fields.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

data class TableFiltersState(
    val selectedSeason: String? = null,
    val selectedTournament: String? = null,
    val selectedStage: String? = null,
    val selectedGroup: String? = null,
    val selectedSide: TableSideUIModel? = null,
    val selectedRoundId: String? = null,
)
