/*
 * Maps a domain match poll into its display model, or into nothing while the poll has not started.
 * The vote counts become fractions from 0 to 1 and percentage texts. The chosen option and the
 * status are mapped to their UI enums, and together they decide whether results are shown and
 * whether the user may still vote.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchPollStatus
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel.PollChosenOption
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel.PollStatus

class MatchPollUIMapper {

    fun mapPoll(poll: MatchPollModel?): MatchPollUIModel? {
        // A null poll and a NOT_STARTED poll both produce null, so the caller shows no poll.
        return if (poll == null || poll.pollStatus == MatchPollStatus.NOT_STARTED) null
        else {
            // Each share is votes times 100 divided by votesTotal. For example, 3 home votes out
            // of 12 gives 25f. An option with zero votes, or a missing result, gives null, which
            // later becomes 0f and "0%".
            val drawPercent =
                poll.result?.run { if (draw == 0) null else draw * 100f / votesTotal }
            val awayPercent =
                poll.result?.run { if (awayTeamVotes == 0) null else awayTeamVotes * 100f / votesTotal }
            val homePercent =
                poll.result?.run { if (homeTeamVotes == 0) null else homeTeamVotes * 100f / votesTotal }

            // The bar values divide the percentage back by 100, so 25f becomes 0.25f. Results are
            // shown when a result exists and the user has chosen, or when the poll is closed.
            // Voting is allowed only while no option is chosen and the status is AVAILABLE.
            MatchPollUIModel(
                awayTeamWins = awayPercent?.div(100) ?: 0f,
                homeTeamWins = homePercent?.div(100) ?: 0f,
                draws = drawPercent?.div(100) ?: 0f,
                awayTeamWinsText = awayPercent?.let { formatFloat(float = awayPercent) } ?: "0%",
                homeTeamWinsText = homePercent?.let { formatFloat(float = homePercent) } ?: "0%",
                drawsText = drawPercent?.let { formatFloat(float = drawPercent) } ?: "0%",
                chosenOption = mapChosenOption(option = poll.chosenOption),
                status = mapPollStatus(pollStatus = poll.pollStatus),
                showResults = (poll.result != null && mapChosenOption(option = poll.chosenOption) != null)
                    || mapPollStatus(pollStatus = poll.pollStatus) == PollStatus.CLOSED,
                userCanVote = mapChosenOption(option = poll.chosenOption) == null &&
                    mapPollStatus(pollStatus = poll.pollStatus) == PollStatus.AVAILABLE,
            )
        }
    }

    /**
     * Formats with one decimal using the default locale, so 25f becomes "25.0%". The decimal
     * separator follows the device locale.
     */
    private fun formatFloat(float: Float) = String.format("%.1f", float) + "%"

    /**
     * A null option means the user has not voted yet.
     */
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
