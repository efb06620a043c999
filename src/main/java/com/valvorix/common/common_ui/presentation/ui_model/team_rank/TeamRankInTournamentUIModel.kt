package com.valvorix.common.common_ui.presentation.ui_model.team_rank

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A team's final places in a tournament over the seasons, drawn as a chart with one column per
 * season. selectedPosition is the number of places between the best and the worst one shown.
 */
data class TeamRankInTournamentUIModel(
    override val id: String,
    val selectedTournamentId: String,
    val selectedTournamentName: String,
    val points: List<TeamRankPoint>,
    val tournaments: List<TournamentSpinnerItem>,
    val isLoading: Boolean,
    val selectedPosition: Int,
) : FeedItem(id) {

    /** How many rows the chart has: one per place from the best to the worst shown. */
    val positionsCount: Int get() = selectedPosition + 1

    /** A column of the chart: a season with a place, or a gap. */
    sealed interface TeamRankPoint

    /**
     * A season with a place: position counts from the best place shown (0), label is the season
     * and text what is written in the point.
     */
    data class DataPoint(
        val position: Int,
        val label: String,
        val type: Type,
        val text: String,
    ) : TeamRankPoint {
        val verticalPosition: Int get() = position
        val textValue: String get() = text
        val year: String get() = label

        enum class Type {
            TEXT,
        }

        /** Seasons without a place; several in a row are kept as one gap. */
        data object EmptyPoint : TeamRankPoint
    }

    /** A tournament the chart can be switched to. */
    data class TournamentSpinnerItem(
        val id: String,
        val name: String,
    )
}
