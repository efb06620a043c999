package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * One row of the teams comparison, with home and away values shown as preformatted strings;
 * showSeparator defaults to true.
 */
data class MatchTeamsShortInfoItemUIModel(
    val title: String,
    val homeTeamValue: String,
    val awayTeamValue: String,
    val showSeparator: Boolean = true
)

/** A teams short info row, as the squad mapper names it. */
typealias MatchTeamsShortInfoItem = MatchTeamsShortInfoItemUIModel
