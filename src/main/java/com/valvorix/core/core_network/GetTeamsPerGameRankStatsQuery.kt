/*
 * Builds the query for per-game team ranking statistics of one or more football seasons, so that
 * an Apollo client can send it. The variables seasonId, limit and attributes are written by
 * SeasonInputAdapter3, which receives the whole query object. StatHolderAdapter2 parses the reply
 * into nested classes that mirror the selection set in QUERY_DOCUMENT: Data, Stat, Football,
 * StatSeason, Tournament and RankingTeamStatPerGame. Each ranking entry keeps its __typename and
 * leaves its fields to SeasonTeamRankingStatFragment. Every class compares by value, so equal
 * variables give equal query objects and equal replies give equal Data.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SeasonInputAdapter3
import com.valvorix.core.core_network.adapter.StatHolderAdapter2
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragment

/**
 * Variables for the GetTeamsPerGameRankStats operation; seasonId is required, while limit and
 * attributes default to Optional.Absent and are optional in the document, so a caller may leave them unset.
 */
class GetTeamsPerGameRankStatsQuery(
    val seasonId: List<String>,
    val limit: Optional<*> = Optional.Absent,
    val attributes: Optional<*> = Optional.Absent,
) : Query<GetTeamsPerGameRankStatsQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // SeasonInputAdapter3 gets this query as it and reads seasonId, limit and attributes from
        // its properties. withDefaultValues is passed on unchanged.
        this.let { SeasonInputAdapter3.write(writer, it, customScalarAdapters, withDefaultValues) }
    }

    /**
     * The boolean passed to obj is false, so the response root is parsed by StatHolderAdapter2
     * into Data.
     */
    override fun adapter(): Adapter<Data> = StatHolderAdapter2.obj(false)

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "GetTeamsPerGameRankStats"

    /**
     * This is a fixed operation identifier that Apollo can use in place of the document text, for
     * instance for persisted queries, so it has to stay paired with QUERY_DOCUMENT.
     */
    override fun id(): String = "3642d53ca08732d7ab0d131a7e9cadf422492958927e08d5c9704ef0b76a95fc"

    /**
     * The getter reads bypassCache each time, and bypassCache starts false.
     */
    override val ignoreErrors: Boolean get() = bypassCache

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTeamsPerGameRankStatsQuery) return false
        if (seasonId != other.seasonId) return false
        // Optional.Absent is a single object, so two queries that both leave limit or attributes
        // unset compare equal on that field.
        if (limit != other.limit) return false
        if (attributes != other.attributes) return false

        return true
    }

    /**
     * With seasonId hashing to h and both options absent, the result is 31*(31*h + a) + a, where a
     * is the hash of Optional.Absent. Any overflow wraps silently as Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = seasonId.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + attributes.hashCode()
        return result
    }

    override fun toString(): String = "GetTeamsPerGameRankStatsQuery(seasonId=$seasonId, limit=$limit, attributes=$attributes)"

    class Data(
        val stat: Stat,
    ) : Operation.Data {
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
        val football: Football,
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
        val statSeason: List<StatSeason>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Football) return false
            if (statSeason != other.statSeason) return false

            return true
        }

        override fun hashCode(): Int = statSeason.hashCode()

        /**
         * The output prints stat_season, the field name used in QUERY_DOCUMENT, rather than the
         * Kotlin property name.
         */
        override fun toString(): String = "Football(stat_season=$statSeason)"
    }

    class StatSeason(
        val id: String,
        val shortName: String,
        val tournament: Tournament,
        val rankingTeamStatPerGame: List<RankingTeamStatPerGame>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatSeason) return false
            if (id != other.id) return false
            if (shortName != other.shortName) return false
            if (tournament != other.tournament) return false
            if (rankingTeamStatPerGame != other.rankingTeamStatPerGame) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + shortName.hashCode()
            result = 31 * result + tournament.hashCode()
            result = 31 * result + rankingTeamStatPerGame.hashCode()
            return result
        }

        /**
         * The label is Stat_season, after the GraphQL field, not the class name StatSeason.
         */
        override fun toString(): String = "Stat_season(id=$id, shortName=$shortName, tournament=$tournament, rankingTeamStatPerGame=$rankingTeamStatPerGame)"
    }

    class Tournament(
        val id: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tournament) return false
            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int = id.hashCode()

        override fun toString(): String = "Tournament(id=$id)"
    }

    /**
     * The ranking items and attribute are not copied here; they are reached through
     * seasonTeamRankingStatFragment. __typename records the concrete GraphQL type of the entry.
     */
    class RankingTeamStatPerGame(
        val __typename: String,
        val seasonTeamRankingStatFragment: SeasonTeamRankingStatFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RankingTeamStatPerGame) return false
            if (__typename != other.__typename) return false
            if (seasonTeamRankingStatFragment != other.seasonTeamRankingStatFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + seasonTeamRankingStatFragment.hashCode()
            return result
        }

        override fun toString(): String = "RankingTeamStatPerGame(__typename=$__typename, seasonTeamRankingStatFragment=$seasonTeamRankingStatFragment)"
    }

    private var bypassCache = false

    companion object {
        /**
         * The fragments follow the operation because GraphQL needs a definition for each spread.
         * SeasonTeamRankingStatFragment covers the ranking list, and TagTeamInfoFragment covers
         * the spread that this fragment makes on each team tag. $limit and $attributes are
         * nullable, matching the Optional properties that default to Absent.
         */
        val QUERY_DOCUMENT: String
            get() = "query GetTeamsPerGameRankStats(\$seasonId: [String!]!, \$limit: Int, \$attributes: [statRankingTeamAttribute!]) { stat { football { stat_season(id: \$seasonId) { id shortName tournament { id } rankingTeamStatPerGame(input: { limit: \$limit attribute: \$attributes } ) { __typename ...SeasonTeamRankingStatFragment } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment SeasonTeamRankingStatFragment on statRankingTeamStat { items { rank value team { id name tag { __typename ...TagTeamInfoFragment } } } attribute }"
    }
}
