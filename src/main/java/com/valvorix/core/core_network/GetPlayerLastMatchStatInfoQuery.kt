/*
 * Declares an Apollo GraphQL query for a player's most recent match, with that player's per-match
 * stats and name details. Its single id variable is used twice in the document, once to select
 * stat_player and once as playerID for statListBlocks. That way the returned stat blocks belong to
 * the same player. IdOnlyWriter serializes the variable, and StatWrapperAdapter13 parses the
 * response into Data, then Stat, Football and Stat_player, ending at LastMatch and Match.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdOnlyWriter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter13
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment

/**
 * The same id selects the player and also filters the match's statListBlocks to that player.
 */
data class GetPlayerLastMatchStatInfoQuery(val id: String) : Query<GetPlayerLastMatchStatInfoQuery.Data> {
    override var ignoreErrors: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT


    /**
     * StatWrapperAdapter13, wrapped by obj(), parses the response's data object into Data.
     */
    override fun adapter(): Adapter<Data> = StatWrapperAdapter13.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Only the id variable needs writing, and IdOnlyWriter does it from this query.
        IdOnlyWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val stat: Stat
    ) : Operation.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_player: Stat_player?
    )

    /**
     * The document requests lastMatches with limit: 1, and stat_player itself is nullable in
     * Football.
     */
    data class Stat_player(
        val __typename: String,
        val lastMatches: List<LastMatch>?,
        val playerMatchStatInfoNameFragment: PlayerMatchStatInfoNameFragment
    )

    data class LastMatch(
        val match: Match?
    )

    /**
     * Match keeps __typename next to PlayerMatchStatInfoFragment, matching the selection on match
     * in the document.
     */
    data class Match(
        val __typename: String,
        val playerMatchStatInfoFragment: PlayerMatchStatInfoFragment
    )

    companion object {
        const val OPERATION_ID: String = "407ea5957733326581018761d51f555b862199e3dcef3dad9583a80b141e0e8c"

        /**
         * The fragments nest: PlayerMatchStatInfoFragment spreads MatchTeamShortDataFragment for
         * home and away, and that fragment spreads TagTeamInfoFragment. Every definition is
         * appended after the query so each spread resolves.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPlayerLastMatchStatInfo(\$id: ID!) { stat { football { stat_player(id: \$id) { __typename lastMatches(input: { limit: 1 } ) { match { __typename ...PlayerMatchStatInfoFragment } } ...PlayerMatchStatInfoNameFragment } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment PlayerMatchStatInfoFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } matchStatus periodId dateOnly statListBlocks(playerID: \$id) { logo { main } stat { name value } } coverageLevel }  fragment PlayerMatchStatInfoNameFragment on statPlayer { lastName tag { extra { __typename ... on TagPersonExtra { lastName { defaultValue } } } } }"

        const val OPERATION_NAME: String = "GetPlayerLastMatchStatInfo"
    }
}
