/*
 * Casts a who-wins vote for a match and returns the poll's updated state.
 * MatchOptionInputAdapter.writeMatchOption writes matchId and chosenOption, and
 * PollMutationsAdapter parses the reply through obj(). The reply is read through
 * MatchPollFragment: the poll status, the option chosen, and the home, draw and away vote counts.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MatchOptionInputAdapter
import com.valvorix.core.core_network.adapter.PollMutationsAdapter
import com.valvorix.core.core_network.fragment.MatchPollFragment
import com.valvorix.core.core_network.type.MatchPollOption

class VoteMatchPollMutation(
    val matchId: String,
    val chosenOption: MatchPollOption,
) : Mutation<VoteMatchPollMutation.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        MatchOptionInputAdapter.writeMatchOption(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = PollMutationsAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "162969f224f9c73edabd0bffe69bd929007965fa1d50974b3554c38e58fd306e"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "mutation VoteMatchPoll(\$matchId: String!, \$chosenOption: MatchPollOption!) { pollMutations { voteWhoWins(matchId: \$matchId, chosenOption: \$chosenOption) { __typename ...MatchPollFragment } } }  fragment MatchPollFragment on MatchPoll { status chosenOption pollResult { drawVotes awayTeamVotes homeTeamVotes } }"

        const val OPERATION_NAME: String = "VoteMatchPoll"
    }

    /**
     * Both pollMutations and voteWhoWins are nullable. A null at either level is a valid parsed
     * result, and callers must handle it before reading the poll.
     */
    data class Data(
        val pollMutations: PollMutations?,
    ) : Mutation.Data

    /**
     * __typename is kept beside the fragment because the document requests it before spreading
     * MatchPollFragment on MatchPoll.
     */
    data class VoteWhoWins(
        val __typename: String,
        val matchPollFragment: MatchPollFragment,
    )

    data class PollMutations(
        val voteWhoWins: VoteWhoWins?,
    )
}
