/*
 * Describes a GraphQL query that fetches the poll state of one football match, chosen by matchId.
 * serializeVariables writes matchId, document() supplies the query text with MatchPollFragment
 * appended, and adapter() decodes the reply. The nested Data, Stat, Football, Stat_match and
 * MatchPoll classes mirror the selection path. The poll fields live in MatchPollFragment, so a
 * result is reached as data.stat.football.stat_match?.matchPoll.matchPollFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MatchIdAdapter
import com.valvorix.core.core_network.adapter.StatAdapter14
import com.valvorix.core.core_network.fragment.MatchPollFragment

public data class GetMatchPollQuery(
    public val matchId: String,
) : com.apollographql.apollo3.api.Query<GetMatchPollQuery.Data> {
    // Not part of equals/hashCode and never set here, so c() returns false.
    private var flag: Boolean = false

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // matchId is sent as $matchId, which the document passes to stat_match(id:).
        MatchIdAdapter.writeMatchId(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        StatAdapter14.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The getter is read on each access, so it reports whatever flag holds at that moment.
     */
    override val ignoreErrors: Boolean get() = flag

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    public data class Data(
        public val stat: Stat,
    ) : com.apollographql.apollo3.api.Operation.Data

    public data class Stat(
        public val football: Football,
    )

    public data class Football(
        public val stat_match: Stat_match?,
    )

    /**
     * Stat_match is the only nullable step in this path, so callers must handle a reply where the
     * match is absent.
     */
    public data class Stat_match(
        public val matchPoll: MatchPoll,
    )

    /**
     * __typename is selected in the document next to the fragment spread and is kept here as a
     * plain string beside the parsed fragment.
     */
    public data class MatchPoll(
        public val __typename: String,
        public val matchPollFragment: MatchPollFragment,
    )

    public companion object {
        /**
         * The fragment definition follows the query in the same string. The spread inside
         * matchPoll only resolves if that definition is present, so removing it while keeping the
         * spread makes the document invalid.
         */
        public val OPERATION_DOCUMENT: String =
            "query GetMatchPoll(\$matchId: ID!) { stat { football { stat_match(id: \$matchId) { matchPoll { __typename ...MatchPollFragment } } } } }  fragment MatchPollFragment on MatchPoll { status chosenOption pollResult { drawVotes awayTeamVotes homeTeamVotes } }"

        public const val OPERATION_ID: String =
            "3f94e4d64e6c79f815143d7a888e73b78bb54df3f82f33b4d0bc18f09dceb5a1"

        public const val OPERATION_NAME: String = "GetMatchPoll"
    }
}
