/*
 * Defines a GraphQL query, run through Apollo, that takes a player id, a team id and a season
 * name. Its document walks from the player's current club to that club's home tournament and asks
 * for up to two seasons. In each season it asks for one page of previous matches for the team,
 * sorted descending and limited to one, and reads the home and away lineups. The nested data
 * classes mirror that response shape. Variables are written by PlayerTeamSeasonInputAdapter, and
 * the response is read by StatDataAdapter3.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PlayerTeamSeasonInputAdapter
import com.valvorix.core.core_network.adapter.StatDataAdapter3
import com.valvorix.core.core_network.fragment.TeammatesDataFragment

// Query for the lineups of the latest previous match of the player's current club.
class GetTeammatesQuery(
    val playerId: String, val teamId: String, val seasonName: String
) : Query<GetTeammatesQuery.Data> {
    typealias MatchSides = com.valvorix.core.core_network.GetTeammatesQuery.List

    /**
     * Root of the parsed response. Only stat and football are non-null; every level from
     * stat_player down is nullable, so callers must null-check each step.
     */
    data class Data(
        val stat: Stat
    ) : Operation.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_player: Stat_player?
    )

    data class Stat_player(
        val currentClub: CurrentClub?
    )

    data class CurrentClub(
        val homeTournament: HomeTournament?
    )

    /**
     * The document passes limit: 2 here, so this list is meant to hold at most two seasons, and
     * any entry may be null.
     */
    data class HomeTournament(
        val seasons: kotlin.collections.List<Season?>?
    )

    data class Season(
        val pageListMatches: PageListMatches?
    )

    /**
     * The request uses status PREV, sort DESC and limit 1, so the first entry is meant to be the
     * team's latest previous match.
     */
    data class PageListMatches(
        val list: kotlin.collections.List<List?>?
    )

    /**
     * Named after the GraphQL field. Inside this class it hides kotlin.collections.List, which is
     * why the other fields spell the collection type out in full.
     */
    data class List(
        val home: Home?,
        val away: Away?
    )

    data class Home(
        val team: Team?,
        val lineup: kotlin.collections.List<Lineup?>?
    )

    data class Team(
        val id: String
    )

    data class Away(
        val team: GetMatchSeasonQuery.MatchSeasonSeason?,
        val lineup: kotlin.collections.List<Lineup1?>?
    )

    data class Team1(
        val id: String
    )

    /**
     * Pairs the __typename with the fields of TeammatesDataFragment. That fragment's key
     * statistics also depend on $seasonName.
     */
    data class Lineup(
        val `__typename`: String,
        val teammatesDataFragment: TeammatesDataFragment
    )

    typealias Lineup1 = Lineup

    /**
     * Private and never reassigned in this class, so ignoreErrors always reports false.
     */
    private var optimistic = false

    /**
     * Returned as a constant, so it is the same for every set of variable values.
     */
    override fun id(): String = "290300d73ac716249d37794e4820acc4c95b74ce58d2947fc173744c6a344a24"

    override fun name(): String = "GetTeammates"

    override fun document(): String = queryDocument()

    /**
     * Passes this query to the adapter, so the values written come from the three constructor
     * properties.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = PlayerTeamSeasonInputAdapter.write(writer, this, customScalarAdapters, withDefaults)

    override fun adapter(): Adapter<Data> = StatDataAdapter3.obj()

    override val ignoreErrors: Boolean get() = optimistic

    override fun toString(): String =
        "GetTeammatesQuery(playerId=$playerId, teamId=$teamId, seasonName=$seasonName)"

    /**
     * Two queries are equal only when playerId, teamId and seasonName all match. Any other type
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is GetTeammatesQuery) {
            if (this.playerId != other.playerId) {
                return false
            } else if (this.teamId != other.teamId) {
                return false
            } else if (this.seasonName != other.seasonName) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Combines the same three fields as equals with the usual multiply-by-31 scheme, so equal
     * queries get equal hashes.
     */
    override fun hashCode(): Int {
        var result = this.playerId.hashCode()
        result = 31 * result + this.teamId.hashCode()
        result = 31 * result + this.seasonName.hashCode()
        return result
    }

    companion object {
        /**
         * The operation text comes first, followed by the four fragments it needs. $seasonName is
         * used only by PlayerKeyStatisticFragment, in stat(teamSeason:).
         */
        fun queryDocument(): String = "query GetTeammates(\$playerId: ID!, \$teamId: ID!, \$seasonName: String!) { stat { football { stat_player(id: \$playerId) { currentClub { homeTournament { seasons(limit: 2) { pageListMatches(idTeam: \$teamId, status: PREV, currentPage: 1, sort: DESC, limit: 1) { list { home { team { id } lineup { __typename ...TeammatesDataFragment } } away { team { id } lineup { __typename ...TeammatesDataFragment } } } } } } } } } } }  fragment TagPlayerRecommendationInfoFragment on statPlayer { id name nationality { picture(format: PNG, productType: VALVORIX) { main } } type tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { citizenship { picture(format: PNG, productType: VALVORIX) { main } } } } } currentClub { logo { main } } }  fragment PlayerKeyStatisticFragment on statPlayer { fieldPosition stat(teamSeason: \$seasonName) { team { type } matchesPlayed goalsScored assists cleanSheet saves goalsConceded } }  fragment PlayerPositionFragment on statPlayer { positions { position positionSide positionTimesPlayed } }  fragment TeammatesDataFragment on statLineupLine { lineupStarting playerInfo: player { __typename ...TagPlayerRecommendationInfoFragment } keyStat: player { __typename ...PlayerKeyStatisticFragment } playerPosition: player { __typename ...PlayerPositionFragment } }"
    }
    /**
     * Holds the same two values as Lineup, but names the type field typename.
     */
    data class LineupEntry(
        val typename: String,
        val teammatesDataFragment: com.valvorix.core.core_network.fragment.TeammatesDataFragment,
    )

}
