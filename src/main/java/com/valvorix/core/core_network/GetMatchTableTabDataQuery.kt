package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MatchSourceInputAdapter
import com.valvorix.core.core_network.adapter.StatAdapter7
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.RoundFragment
import com.valvorix.core.core_network.type.StatSourceList

class GetMatchTableTabDataQuery(
    val matchId: String,
    val tournamentId: String,
    val source: Optional<StatSourceList?> = Optional.Absent,
) : Query<GetMatchTableTabDataQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        MatchSourceInputAdapter.writeMatchSource(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = StatAdapter7.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "b4bdfd751dc85af6ca344bc1ea656de00bbde1ae995c213903b9f03688fc1533"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetMatchTableTabData(\$matchId: String!, \$tournamentId: String!, \$source: StatSourceList) { stat { football { stat_match { round { __typename id name startDate endDate teamStanding { away { __typename __typename lastAwayMatches { lastFiveSeason { __typename match { id } result } } } home total { __typename } } } season { startDate endDate tournament { name id tag { id } } bracketsV2 } home { team } away } } } }"

        const val OPERATION_NAME: String = "GetMatchTableTabData"
    }

    data class Away(
        val team: AwayTeam?,
    )

    data class AwayTeam(
        val id: String,
    )

    data class BracketsV2(
        val __typename: String,
        val bracketFragment: BracketFragment,
    )

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Football(
        val stat_match: StatMatch?,
    )

    data class Home(
        val team: HomeTeam?,
    )

    data class Round(
        val typename: String,
        val roundFragment: RoundFragment,
    )

    data class Season(
        val startDate: String,
        val endDate: String,
        val tournament: Tournament,
        val bracketsV2: List<BracketsV2>,
    )

    data class Stat(
        val football: Football,
    )

    data class StatMatch(
        val round: Round,
        val season: Season,
        val home: Home?,
        val away: Away?,
    )

    data class Tag(
        val id: String,
    )

    data class Tournament(
        val name: String,
        val id: String,
        val tag: Tag?,
    )

    data class HomeTeam(
        val id: String,
    )
}
