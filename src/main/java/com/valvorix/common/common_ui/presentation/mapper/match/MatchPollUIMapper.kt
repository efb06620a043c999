package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchPollStatus
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel.PollChosenOption
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel.PollStatus

class MatchPollUIMapper {

    /**
     * Returns null for a missing poll or one that has not started, so no poll is shown.
     */
    fun mapPoll(poll: MatchPollModel?): MatchPollUIModel? {
        return if (poll == null || poll.pollStatus == MatchPollStatus.NOT_STARTED) null
        else {
            // A zero count gives null, which shows as "0%" with a zero pin, e.g. 3 draws out of 12
            // gives 25.0%, pin 0.25.
            val drawPercent =
                poll.result?.run { if (draws == 0) null else draws * 100f / total }
            val awayPercent =
                poll.result?.run { if (awayTeamWins == 0) null else awayTeamWins * 100f / total }
            val homePercent =
                poll.result?.run { if (homeTeamWins == 0) null else homeTeamWins * 100f / total }

            MatchPollUIModel(
                awayTeamPin = awayPercent?.div(100) ?: 0f,
                homeTeamPin = homePercent?.div(100) ?: 0f,
                drawPin = drawPercent?.div(100) ?: 0f,
                awayTeamWinsText = awayPercent?.let { formatFloat(float = awayPercent) } ?: "0%",
                homeTeamWinsText = homePercent?.let { formatFloat(float = homePercent) } ?: "0%",
                drawsText = drawPercent?.let { formatFloat(float = drawPercent) } ?: "0%",
                chosenTeam = mapChosenOption(option = poll.chosenOption),
                status = mapPollStatus(pollStatus = poll.pollStatus),
                showPin = (poll.result != null && mapChosenOption(option = poll.chosenOption) != null)
                    || mapPollStatus(pollStatus = poll.pollStatus) == PollStatus.CLOSED,
                showButton = mapChosenOption(option = poll.chosenOption) == null &&
                    mapPollStatus(pollStatus = poll.pollStatus) == PollStatus.AVAILABLE,
            )
        }
    }

    /**
     * Uses the default locale, so the decimal separator can be a comma, e.g. "25,0%".
     */
    private fun formatFloat(float: Float) = String.format("%.1f", float) + "%"

    private fun mapChosenOption(option: MatchPollOption?) = when (option) {
        MatchPollOption.HOME_TEAM -> PollChosenOption.HOME_TEAM
        MatchPollOption.AWAY_TEAM -> PollChosenOption.AWAY_TEAM
        MatchPollOption.DRAW -> PollChosenOption.DRAW
        null -> null
    }

    private fun mapPollStatus(pollStatus: MatchPollStatus) = when (pollStatus) {
        MatchPollStatus.AVAILABLE -> PollStatus.AVAILABLE
        MatchPollStatus.CLOSED -> PollStatus.CLOSED
        MatchPollStatus.NOT_STARTED -> PollStatus.NOT_STARTED
    }
}
