/*
 * Builds one paged GraphQL query for football matches across a list of season ids and turns the
 * response into typed objects. The eight constructor values are the query variables:
 * TeamsQueryInputAdapter writes them and StatFieldAdapter3 reads the response into the nested Data
 * → Stat → Football → Stat_season → PageListMatches → List classes. The query text comes from the
 * companion's document(). equals and hashCode use all eight values, so two instances built from
 * the same arguments compare and hash alike.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatFieldAdapter3
import com.valvorix.core.core_network.adapter.TeamsQueryInputAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.type.StatMatchListSort
import com.valvorix.core.core_network.type.StatMatchStatusSort
import com.valvorix.core.core_network.type.StatTournamentRoundInput

/**
 * The Optional values match the variables the document declares nullable ($teamId, $round,
 * $roundId), so an absent value is told apart from an explicit null; limit and pageNumber feed the
 * limit and currentPage arguments.
 */
class GetMatchesBySeasonsIdPagedQuery(
    val ids: kotlin.collections.List<String>,
    val teamId: Optional<String?>,
    val status: StatMatchStatusSort,
    val limit: Int,
    val pageNumber: Int,
    val sort: StatMatchListSort,
    val round: Optional<StatTournamentRoundInput?>,
    val roundId: Optional<String?>
) : Query<GetMatchesBySeasonsIdPagedQuery.Data> {
    typealias Season = com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Stat_season

    // Never set, so c() always reports false.
    private val batchable: Boolean = false

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // withDefaults is passed through unchanged, so the adapter decides how variables that have
        // defaults are written.
        TeamsQueryInputAdapter.writeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * obj() wraps the adapter as an object adapter for the top-level JSON object of the response.
     */
    override fun adapter(): Adapter<Data> = StatFieldAdapter3.obj()

    override fun document(): String = Companion.document()

    /**
     * Reads the constant batchable, so this is false for every instance.
     */
    override val ignoreErrors: Boolean get() = batchable

    override fun name(): String = "GetMatchesBySeasonsIdPaged"

    /**
     * The checks run in declaration order and return at the first mismatch; Optional.Absent and
     * Optional.Present(null) are not equal, so leaving teamId out is a different query from
     * passing null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetMatchesBySeasonsIdPagedQuery) {
            return false
        }
        if (ids != other.ids) {
            return false
        }
        if (teamId != other.teamId) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (limit != other.limit) {
            return false
        }
        if (pageNumber != other.pageNumber) {
            return false
        }
        if (sort != other.sort) {
            return false
        }
        if (round != other.round) {
            return false
        }
        if (roundId != other.roundId) {
            return false
        }
        return true
    }

    /**
     * Folds the same eight values as equals with the 31 multiplier, so equal queries hash alike.
     * For example, raising pageNumber by 1 raises the result by 31^3 = 29791, because three more
     * multiply steps follow it, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result: Int = ids.hashCode()
        result = (31 * result) + teamId.hashCode()
        result = (31 * result) + status.hashCode()
        result = (31 * result) + limit.hashCode()
        result = (31 * result) + pageNumber.hashCode()
        result = (31 * result) + sort.hashCode()
        result = (31 * result) + round.hashCode()
        result = (31 * result) + roundId.hashCode()

        return result
    }

    /**
     * Apollo uses this fixed literal as the operation id; it does not change when document() is
     * edited.
     */
    override fun id(): String = "d2531667523532a0536de21a3d9c37bd4c114ef0ef2a923541de89b0a73a0712"

    override fun toString(): String {
        return "GetMatchesBySeasonsIdPagedQuery(" +
            "ids=$ids, " +
            "teamId=$teamId, " +
            "status=$status, " +
            "limit=$limit, " +
            "pageNumber=$pageNumber, " +
            "sort=$sort, " +
            "round=$round, " +
            "roundId=$roundId" +
            ")"
    }

    companion object Companion {
        /**
         * The main query is followed by every fragment it needs. MatchShortDataFragment spreads
         * MatchTeamShortDataFragment, which spreads TagTeamInfoFragment, and it also spreads
         * MatchBettingOddsFragment, so all four must be in the one string.
         */
        fun document(): String {
            return "" +
                "query GetMatchesBySeasonsIdPaged(\$ids: [String!]!, \$teamId: ID, \$status: " +
                "statMatchStatusSort!, \$limit: Int!, \$pageNumber: Int!, \$sort: statMatchListSort!, " +
                "\$round: statTournamentRoundInput, \$roundId: ID) { stat { football { stat_season(id: \$ids) { id " +
                "startDate endDate tournament { id name competitionFormat tag { id title { defaultValue } } } " +
                "pageListMatches(idTeam: \$teamId, status: \$status, sort: \$sort, limit: \$limit, " +
                "currentPage: \$pageNumber, round: \$round, roundId: \$roundId) { pageInfo { hasNextPage } list " +
                "{ __typename ...MatchShortDataFragment } } } } } }  " +
                "fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... " +
                "on TagTeamExtra { interfaceTitle { defaultValue } } } }  " +
                "fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id " +
                "...TagTeamInfoFragment } logo { main } } score penaltyScore }  " +
                "fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } " +
                "}  " +
                "fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp " +
                "hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } " +
                "home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly " +
                "...MatchBettingOddsFragment }"
        }
    }

    data class Data(
        val stat: Stat
    ) : Operation.Data

    data class Stat(
        val football: Football
    )

    /**
     * Both the list and its entries are nullable, so callers must handle a null list and null
     * seasons.
     */
    data class Football(
        val stat_season: kotlin.collections.List<Stat_season?>?
    )

    data class Stat_season(
        val id: String,
        val startDate: String,
        val endDate: String,
        val tournament: Tournament,
        val pageListMatches: PageListMatches?
    )

    data class Tournament(
        val id: String,
        val name: String,
        val competitionFormat: String,
        val tag: Tag?
    )

    data class Tag(
        val id: String,
        val title: Title
    )

    data class Title(
        val defaultValue: String?
    )

    /**
     * pageInfo.hasNextPage shows whether another page exists after the current pageNumber; either
     * field can be null.
     */
    data class PageListMatches(
        val pageInfo: PageInfo?,
        val list: kotlin.collections.List<List?>?
    )

    /**
     * This class shadows kotlin's List inside the query, which is why the other list fields spell
     * out kotlin.collections.List. __typename is kept alongside the fragment data that the spread
     * fills.
     */
    data class List(
        val __typename: String,

        val matchShortDataFragment: MatchShortDataFragment
    )

    data class PageInfo(
        val hasNextPage: Boolean
    )
    data class MatchItem(
        val typename: String,
        val matchShortDataFragment: com.valvorix.core.core_network.fragment.MatchShortDataFragment,
    )

}
