/*
 * Holds a three-way match poll: each outcome's share as a number and as display text, the user's
 * choice (null when none), the poll status, and flags for voting and showing results.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchPollUIModel(
    val draws: Float,
    val homeTeamWins: Float,
    val awayTeamWins: Float,
    val homeTeamWinsText: String,
    val awayTeamWinsText: String,
    val drawsText: String,
    val chosenOption: PollChosenOption?,
    val status: PollStatus,
    val showResults: Boolean,
    val userCanVote: Boolean,
) {
    enum class PollChosenOption {
        HOME_TEAM,
        AWAY_TEAM,
        DRAW,
    }

    enum class PollStatus {
        AVAILABLE,
        CLOSED,
        NOT_STARTED,
    }
}
