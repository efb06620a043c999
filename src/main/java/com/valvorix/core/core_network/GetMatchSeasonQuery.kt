/*
 * Defines an Apollo GraphQL query that looks up the season id of one football match from its
 * matchId. serializeVariables writes the single variable through
 * MatchIdVariablesAdapter.writeVariables, and document() supplies the query text. adapter() parses
 * the response with StatAdapter into MatchSeasonData. To reach the id, the result nests stat,
 * football, statMatch and season. statMatch is the only nullable level, so a response without the
 * match stops there.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MatchIdVariablesAdapter
import com.valvorix.core.core_network.adapter.StatAdapter

/**
 * matchId is non-null and fills the required $matchId variable, which the document passes as the
 * id argument of stat_match.
 */
class GetMatchSeasonQuery(
    val matchId: String,
) : Query<GetMatchSeasonQuery.MatchSeasonData> {
    /**
     * Never set to true here, so ignoreErrors always returns false.
     */
    private var skip: Boolean = false

    override fun adapter(): Adapter<MatchSeasonData> =
        StatAdapter.obj(false)

    // Writes the query variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Unit = MatchIdVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)

    // The GraphQL document of the query
    override fun document(): String = MatchSeasonQueryDocument.document()

    override val ignoreErrors: Boolean get() = skip

    // The operation name
    override fun name(): String = "GetMatchSeason"

    /**
     * Equality rests on matchId alone, so any two instances for the same match compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is GetMatchSeasonQuery) return false

        if(matchId != other.matchId) return false

        return true
    }

    override fun hashCode(): Int {
        val result = matchId.hashCode()
        return result
    }

    /**
     * A fixed constant that does not vary with matchId.
     */
    override fun id(): String = "32c5bf9b12b8e7669396c08366675c20980a1e32a5c97edd972d75c8cdb323ca"

    override fun toString(): String {
        return "GetMatchSeasonQuery(matchId=$matchId)"
    }

    companion object MatchSeasonQueryDocument {
        fun document(): String = "query GetMatchSeason(\$matchId: ID!) { stat { football { stat_match(id: \$matchId) { season { id } } } } }"
    }

    /**
     * Root of the parsed response; stat is non-null, as is football below it.
     */
    class MatchSeasonData(
        val stat: MatchSeasonStat,
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is MatchSeasonData) return false

            if(stat != other.stat) return false

            return true
        }

        override fun hashCode(): Int {
            val result = stat.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(stat=$stat)"
        }
    }

    class MatchSeasonStat(
        val football: MatchSeasonFootball,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is MatchSeasonStat) return false

            if(football != other.football) return false

            return true
        }

        override fun hashCode(): Int {
            val result = football.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stat(football=$football)"
        }
    }

    /**
     * statMatch is nullable, so callers must check it before reading the season, and a null hashes
     * to 0. toString prints it under the stat_match name used in the document.
     */
    class MatchSeasonFootball(
        val statMatch: MatchSeasonStatMatch?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is MatchSeasonFootball) return false

            if(statMatch != other.statMatch) return false

            return true
        }

        override fun hashCode(): Int {
            val result = statMatch?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "Football(stat_match=$statMatch)"
        }
    }

    /**
     * season is non-null, so a match that is present always carries a season with an id.
     */
    class MatchSeasonStatMatch(
        val season: MatchSeasonSeason,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is MatchSeasonStatMatch) return false

            if(season != other.season) return false

            return true
        }

        override fun hashCode(): Int {
            val result = season.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stat_match(season=$season)"
        }
    }

    /**
     * Holds the season id, the only scalar the query selects.
     */
    class MatchSeasonSeason(
        val id: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is MatchSeasonSeason) return false

            if(id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            val result = id.hashCode()
            return result
        }

        override fun toString(): String {
            return "Season(id=$id)"
        }
    }
}
