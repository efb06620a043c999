/*
 * Fetches one player's most recent match with that player's stat blocks, plus the player's last
 * name. IdOnlyWriter writes the id variable, and StatWrapperAdapter13 parses the reply through
 * obj(). The document uses $id twice: as the player id for stat_player and as playerID for
 * statListBlocks. That second use is why the stat blocks returned belong to this player within
 * that match. lastMatches is called with limit 1, so it asks for a single match.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdOnlyWriter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter13
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment

class PlayerLastMatchStatInfoQuery(
    val id: String,
) : Query<PlayerLastMatchStatInfoQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        IdOnlyWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = StatWrapperAdapter13.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "407ea5957733326581018761d51f555b862199e3dcef3dad9583a80b141e0e8c"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetPlayerLastMatchStatInfo(\$id: ID!) { stat { football { stat_player(id: \$id) { __typename lastMatches(input: { limit: 1 } ) { match { __typename ...PlayerMatchStatInfoFragment } } ...PlayerMatchStatInfoNameFragment } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment PlayerMatchStatInfoFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } matchStatus periodId dateOnly statListBlocks(playerID: \$id) { logo { main } stat { name value } } coverageLevel }  fragment PlayerMatchStatInfoNameFragment on statPlayer { lastName tag { extra { __typename ... on TagPersonExtra { lastName { defaultValue } } } } }"

        /**
         * name() returns this string. It matches the operation name written inside the document,
         * which differs from the class name.
         */
        const val OPERATION_NAME: String = "GetPlayerLastMatchStatInfo"
    }

    data class Data(
        val stat: Stat,
    ) : Query.Data

    /**
     * statPlayer is nullable, so an unknown player id reaches callers as null here rather than as
     * an error.
     */
    data class Football(
        val statPlayer: StatPlayer?,
    )

    /**
     * Reaching the match fragment takes three null checks: the lastMatches list, the list entry,
     * and then match itself.
     */
    data class LastMatch(
        val match: Match?,
    )

    data class Match(
        val typename: String,
        val playerMatchStatInfoFragment: PlayerMatchStatInfoFragment,
    )

    data class Stat(
        val football: Football,
    )

    /**
     * The name fragment is parsed from the same statPlayer object as lastMatches, because the
     * document spreads PlayerMatchStatInfoNameFragment beside that field. That is why it is
     * non-null even when the list is null.
     */
    data class StatPlayer(
        val typename: String,
        val lastMatches: List<LastMatch?>?,
        val playerMatchStatInfoNameFragment: PlayerMatchStatInfoNameFragment,
    )
}
