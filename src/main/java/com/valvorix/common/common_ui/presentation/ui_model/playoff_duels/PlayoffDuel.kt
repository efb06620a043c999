/*
 * Models one playoff duel as a first team line, an optional second line and per-match sub-items,
 * plus an expanded flag.
 */
package com.valvorix.common.common_ui.presentation.ui_model.playoff_duels

import androidx.annotation.DrawableRes
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * secondLine may be null, which leaves the duel with a single team line.
 */
class PlayoffDuel(
    val id: String,
    val firstLine: Line,
    val secondLine: Line?,
    val subItems: List<ExpandedSubItem>,
    val expanded: Boolean,
) {
    /**
     * Entries of teamScores may be null, and emptyData is optional.
     */
    data class Line(
        val teamIcon: String,
        val teamName: String,
        val teamScores: List<Int?>,
        val isOff: Boolean,
        val emptyData: EmptyData?,
    )

    data class EmptyData(
        @DrawableRes val iconId: Int? = null,
        val text: String,
    )

    data class ExpandedSubItem(
        val matchId: String,
        val date: String,
        val score: String,
        val homeIcon: String,
        val awayIcon: String,
        val borderDrawItemType: BorderDrawItemType,
    )
}
