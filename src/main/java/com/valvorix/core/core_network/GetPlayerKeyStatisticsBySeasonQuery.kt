/*
 * Defines a GraphQL query that fetches one player's key statistics for a named season, nested as
 * stat, football and stat_player. SeasonIdNameAdapter writes id and seasonName as variables.
 * StatFieldAdapter2 parses the reply into Data, Stat, Football and StatPlayer, and the last of
 * these carries __typename and the PlayerKeyStatisticFragment fields. Only statPlayer is nullable,
 * so an unknown player shows up as Football.statPlayer being null rather than as a missing Data.
 * Every class compares and hashes by value.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SeasonIdNameAdapter
import com.valvorix.core.core_network.adapter.StatFieldAdapter2
import com.valvorix.core.core_network.fragment.PlayerKeyStatisticFragment

/**
 * id fills the ID! variable passed to stat_player. seasonName fills the String! variable that the
 * fragment reads in its stat(teamSeason:) argument.
 */
class GetPlayerKeyStatisticsBySeasonQuery(val id: String, val seasonName: String) :
    Query<GetPlayerKeyStatisticsBySeasonQuery.Data> {

    private var batchable: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPlayerKeyStatisticsBySeasonQuery) return false
        if (id != other.id) return false
        if (seasonName != other.seasonName) return false
        return true
    }

    /**
     * Same 31-based mix as equals uses; for example, hashes 5 and 7 give 31*5+7 = 162, and
     * swapping the two values generally changes the result.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + seasonName.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetPlayerKeyStatisticsBySeasonQuery(id=$id, seasonName=$seasonName)"
    }

    /**
     * obj() wraps StatFieldAdapter2 so its reads run inside the JSON object that holds the
     * response data.
     */
    override fun adapter(): Adapter<Data> = StatFieldAdapter2.obj()

    override fun document(): String = DOCUMENT

    /**
     * Matches the operation name written in DOCUMENT rather than the Kotlin class name.
     */
    override fun name(): String = "GetPlayerKeyStatisticsBySeason"

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = SeasonIdNameAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    /**
     * Mirrors batchable, which this class leaves at false.
     */
    override val ignoreErrors: Boolean get() = batchable

    class Data(
        val stat: Stat
    ) : Query.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (stat != other.stat) return false
            return true
        }

        override fun hashCode(): Int = stat.hashCode()

        override fun toString(): String = "Data(stat=$stat)"
    }

    class Stat(
        val football: Football
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stat) return false
            if (football != other.football) return false
            return true
        }

        override fun hashCode(): Int = football.hashCode()

        override fun toString(): String = "Stat(football=$football)"
    }

    class Football(
        val statPlayer: StatPlayer?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Football) return false
            if (statPlayer != other.statPlayer) return false
            return true
        }

        /**
         * A null statPlayer hashes to 0 through Kotlin's nullable hashCode, so an empty Football
         * still has a stable hash.
         */
        override fun hashCode(): Int = statPlayer.hashCode()

        override fun toString(): String = "Football(stat_player=$statPlayer)"
    }

    /**
     * __typename is kept because the document requests it beside ...PlayerKeyStatisticFragment,
     * and equality needs both the type name and the fragment data to match.
     */
    class StatPlayer(
        val __typename: String,
        val playerKeyStatisticFragment: PlayerKeyStatisticFragment
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatPlayer) return false
            if (__typename != other.__typename) return false
            if (playerKeyStatisticFragment != other.playerKeyStatisticFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + playerKeyStatisticFragment.hashCode()
            return result
        }

        override fun toString(): String = "Stat_player(__typename=$__typename, playerKeyStatisticFragment=$playerKeyStatisticFragment)"
    }

    companion object {
        /**
         * The fragment reads $seasonName, which only the operation declares, so the fragment
         * relies on being sent together with this query; both are joined into one string.
         */
        fun document(): String =
            "query GetPlayerKeyStatisticsBySeason(\$id: ID!, \$seasonName: String!) { stat { football { stat_player(id: \$id) { __typename ...PlayerKeyStatisticFragment } } } }  fragment PlayerKeyStatisticFragment on statPlayer { fieldPosition stat(teamSeason: \$seasonName) { team { type } matchesPlayed goalsScored assists cleanSheet saves goalsConceded } }"

        const val OPERATION_ID: String =
            "b2ff8ff5def32428d29cf11cb4ce5f22dc9d66ff0dfce4f503f1765e0508c8d6"

        /**
         * Computed from document() once at companion initialization and shared by all instances.
         */
        val DOCUMENT: String = document()
    }
}
