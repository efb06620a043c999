/*
 * One side of a meeting match: id, score, logo and name, all strings.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchMeetingsTeamUIModel(
    val id: String,
    val score: String,
    val logo: String,
    val name: String,
)
