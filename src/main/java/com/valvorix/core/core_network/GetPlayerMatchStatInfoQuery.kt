/*
 * Describes one GraphQL query that takes a player id and a match id and asks for a football
 * match's stat data together with that player's name data. The caller builds it with both ids. The
 * GraphQL client then takes the request text from document(), writes the variables through
 * serializeVariables, and parses the reply through adapter(). The result is a Data tree: Data
 * holds Stat, Stat holds Football, and Football holds the optional StatMatch and StatPlayer, each
 * carrying a __typename and a fragment object. Every level compares and hashes by field values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MatchIdParamsAdapter
import com.valvorix.core.core_network.adapter.StatDataAdapter4
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment

class GetPlayerMatchStatInfoQuery(
    val id: String,
    val matchId: String,
) : Query<GetPlayerMatchStatInfoQuery.Data> {

    /**
     * obj() wraps StatDataAdapter4 as an object adapter, and that adapter produces the whole Data
     * tree from the response.
     */
    override fun adapter(): Adapter<Data> = StatDataAdapter4.obj()

    /**
     * The request text is the companion's queryText, so it must stay in step with the Data classes
     * and the adapter.
     */
    override fun document(): String = QueryDocument.queryText

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // Variable writing is handed to MatchIdParamsAdapter, which gets this query, and so id and
        // matchId, plus the unchanged withDefaults flag.
        MatchIdParamsAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * batchable is always false, so this is always false. The getter reads batchable only when it
     * is called, after construction, so declaring it further down does no harm.
     */
    override val ignoreErrors: Boolean get() {
        return batchable
    }

    /**
     * Two queries are equal when both id and matchId match, even if they are different instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPlayerMatchStatInfoQuery) return false
        if (id != other.id) return false
        if (matchId != other.matchId) return false
        return true
    }

    override fun hashCode(): Int {
        // Field order matters. If id hashes to 1 and matchId to 2, the result is 1*31+2 = 33;
        // swapping the values gives 2*31+1 = 63. Int overflow wraps without error.
        return id.hashCode() * 31 + matchId.hashCode()
    }

    override fun name(): String {
        return "GetPlayerMatchStatInfo"
    }

    override fun id(): String {
        // A fixed string that does not depend on the ids, so every instance returns the same
        // value.
        return "e7ce93e22a9381279e17111fccb2bcadf78feb26991ff863d386a56f4966e215"
    }

    override fun toString(): String {
        return "GetPlayerMatchStatInfoQuery(id=${id}, matchId=${matchId})"
    }


    private val batchable: Boolean = false


    companion object QueryDocument {
        /**
         * $matchId selects stat_match. $id selects stat_player and is also passed as playerID to
         * statListBlocks inside the match fragment, so the player id shapes both branches.
         * TagTeamInfoFragment and MatchTeamShortDataFragment must be in the text because the match
         * fragment spreads them through home and away.
         */
        val queryText: String
            get() = "query GetPlayerMatchStatInfo(\$id: ID!, \$matchId: ID!) { stat { football { stat_match(id: \$matchId) { __typename ...PlayerMatchStatInfoFragment } stat_player(id: \$id) { __typename ...PlayerMatchStatInfoNameFragment } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment PlayerMatchStatInfoFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } matchStatus periodId dateOnly statListBlocks(playerID: \$id) { logo { main } stat { name value } } coverageLevel }  fragment PlayerMatchStatInfoNameFragment on statPlayer { lastName tag { extra { __typename ... on TagPersonExtra { lastName { defaultValue } } } } }"
    }

    class Data(
        val stat: Stat,
    ) : Query.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (stat != other.stat) return false
            return true
        }

        override fun hashCode(): Int {
            return stat.hashCode()
        }

        override fun toString(): String {
            return "Data(stat=${stat})"
        }

    }

    class Stat(
        val football: Football,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stat) return false
            if (football != other.football) return false
            return true
        }

        override fun hashCode(): Int {
            return football.hashCode()
        }

        override fun toString(): String {
            return "Stat(football=${football})"
        }

    }

    /**
     * The two branches are nullable and independent, so a reply may carry the match without the
     * player, or the reverse.
     */
    class Football(
        val statMatch: StatMatch?,
        val statPlayer: StatPlayer?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Football) return false
            if (statMatch != other.statMatch) return false
            if (statPlayer != other.statPlayer) return false
            return true
        }

        override fun hashCode(): Int {
            // A null branch counts as 0. With statMatch null and statPlayer hashing to 5, the
            // result is 0*31+5 = 5.
            var _hash_value = statMatch?.hashCode() ?: 0
            _hash_value = _hash_value * 31 + (statPlayer?.hashCode() ?: 0)
            return _hash_value
        }

        override fun toString(): String {
            // The labels use the GraphQL field names, not the Kotlin property names.
            return "Football(stat_match=$statMatch, stat_player=$statPlayer)"
        }

    }

    /**
     * Holds the __typename that the query requests beside the fragment spread, along with the
     * parsed fragment; both take part in equality.
     */
    class StatMatch(
        val __typename: String,
        val playerMatchStatInfoFragment: PlayerMatchStatInfoFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatMatch) return false
            if (__typename != other.__typename) return false
            if (playerMatchStatInfoFragment != other.playerMatchStatInfoFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var _hash_value = __typename.hashCode()
            _hash_value = _hash_value * 31 + playerMatchStatInfoFragment.hashCode()
            return _hash_value
        }

        override fun toString(): String {
            return "Stat_match(__typename=$__typename, playerMatchStatInfoFragment=$playerMatchStatInfoFragment)"
        }

    }

    class StatPlayer(
        val __typename: String,
        val playerMatchStatInfoNameFragment: PlayerMatchStatInfoNameFragment,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatPlayer) return false
            if (__typename != other.__typename) return false
            if (playerMatchStatInfoNameFragment != other.playerMatchStatInfoNameFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var _hash_value = __typename.hashCode()
            _hash_value = _hash_value * 31 + playerMatchStatInfoNameFragment.hashCode()
            return _hash_value
        }

        override fun toString(): String {
            return "Stat_player(__typename=$__typename, playerMatchStatInfoNameFragment=$playerMatchStatInfoNameFragment)"
        }

    }

}
