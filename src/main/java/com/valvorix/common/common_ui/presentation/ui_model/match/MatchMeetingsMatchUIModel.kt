package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * Scores and dates are held as display-ready strings, so formatting happens before this model is
 * built.
 */
data class MatchMeetingsMatchUIModel(
    val id: String,
    val date: String,
    val homeTeam: MatchMeetingsTeamUIModel,
    val awayTeam: MatchMeetingsTeamUIModel,
    val penaltyScore: String,
)

/** A match of the meetings history, as the history row names it. */
typealias MatchMeetingsHistoryMatchUIModel = MatchMeetingsMatchUIModel
