/*
 * Converts match poll data between GraphQL network types and domain models in both directions.
 * mapPoll builds a MatchPollModel from a fragment through private helpers for status, vote counts
 * and chosen option. toNetworkPollOption converts a domain option back to its network enum. The
 * network enums carry an UNKNOWN__ value, and reading it throws instead of producing a model.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchPollStatus
import com.valvorix.common.common_models.domain.match_new.MatchPollVotes
import com.valvorix.core.core_network.fragment.MatchPollFragment
import com.valvorix.core.core_network.type.MatchPollOption as MatchPollOptionNetwork
import com.valvorix.core.core_network.type.MatchPollStatus as MatchPollStatusNetwork

class MatchPollMapper {
    /**
     * A null option stays null. UNKNOWN__ throws IllegalArgumentException, which propagates out of
     * mapPoll uncaught.
     */
    private fun mapPollOption(option: MatchPollOptionNetwork?): MatchPollOption? = when (option) {
        MatchPollOptionNetwork.HOME_TEAM -> MatchPollOption.HOME_TEAM
        MatchPollOptionNetwork.AWAY_TEAM -> MatchPollOption.AWAY_TEAM
        MatchPollOptionNetwork.DRAW -> MatchPollOption.DRAW
        MatchPollOptionNetwork.UNKNOWN__ -> throw IllegalArgumentException("Unsupported match poll option")
        null -> null
    }

    /**
     * votesTotal is the sum of the three counts, so 3 draw, 5 home and 2 away votes give 10. A
     * null result yields null votes rather than zeros.
     */
    private fun mapPollVotes(pollResult: MatchPollFragment.PollResult?) = pollResult?.let {
        MatchPollVotes(
            awayTeamVotes = pollResult.awayTeamVotes,
            draw = pollResult.drawVotes,
            homeTeamVotes = pollResult.homeTeamVotes,
            votesTotal = pollResult.drawVotes + pollResult.homeTeamVotes + pollResult.awayTeamVotes
        )
    }

    private fun mapPollStatus(matchPollStatus: MatchPollStatusNetwork?): MatchPollStatus? = when (matchPollStatus) {
        MatchPollStatusNetwork.AVAILABLE -> MatchPollStatus.AVAILABLE
        MatchPollStatusNetwork.CLOSED -> MatchPollStatus.CLOSED
        MatchPollStatusNetwork.NOT_STARTED -> MatchPollStatus.NOT_STARTED
        MatchPollStatusNetwork.UNKNOWN__ -> throw IllegalArgumentException("Unsupported match status option")
        null -> null
    }

    /**
     * A null status makes the whole call return null through the non-local return, so no model is
     * built without a status. Status is mapped first, so an UNKNOWN__ status throws before votes
     * or options are read.
     */
    fun mapPoll(pollFragment: MatchPollFragment?) = pollFragment?.let {
        val pollStatus = mapPollStatus(pollFragment.status) ?: return null
        MatchPollModel(
            result = mapPollVotes(pollFragment.pollResult),
            chosenOption = mapPollOption(pollFragment.chosenOption),
            pollStatus = pollStatus
        )
    }

    /**
     * The when covers exactly the three domain options with no else branch, so a new domain value
     * fails compilation until it is mapped here.
     */
    fun toNetworkPollOption(pollOption: MatchPollOption): MatchPollOptionNetwork {
        return when (pollOption) {
            MatchPollOption.AWAY_TEAM -> MatchPollOptionNetwork.AWAY_TEAM
            MatchPollOption.DRAW -> MatchPollOptionNetwork.DRAW
            MatchPollOption.HOME_TEAM -> MatchPollOptionNetwork.HOME_TEAM
        }
    }

}
