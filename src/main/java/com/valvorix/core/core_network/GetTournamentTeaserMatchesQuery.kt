package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TournamentIdInputAdapter2
import com.valvorix.core.core_network.adapter.StatAdapter5
import com.valvorix.core.core_network.fragment.MatchShortDataFragment

class GetTournamentTeaserMatchesQuery(val tournamentId: String) : Query<GetTournamentTeaserMatchesQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        TournamentIdInputAdapter2.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = StatAdapter5.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "f78aab16785407ab8b6587e04e88add66f3d14951e9db188d642de28f33dc08f"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetTournamentTeaserMatches { stat { football { stat_tournament { stat_tournament { competitionFormat seasonsFixtures { id startDate endDate shortName year participants rounds } } } } } }"

        const val OPERATION_NAME: String = "GetTournamentTeaserMatches"
    }

    data class Current(
        val typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    data class CurrentSeason(
        val teaser: Teaser?,
    )

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Football(
        val statTournament: GetTournamentMatchesTabFiltersDataQuery.Football?,
    )

    data class Last(
        val typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    data class Next(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    data class Stat(
        val football: Football,
    )

    data class StatTournament(
        val currentSeason: CurrentSeason?,
    )

    data class Teaser(
        val last: List<Last>?,
        val next: List<Next>?,
        val current: List<Current>?,
    )
}
