/*
 * Describes the GetTeamHomeSeasonAndTournament GraphQL query, which fetches the raw home
 * tournament entry for one team id. The entry has a name and seasons, each giving an id, an end
 * date and the tournament's id, name and tag title. TeamIdAdapter2 writes the teamId variable,
 * StatAdapter10 parses the reply, and the data lands in StatTeam through
 * HomeTournamentAndSeasonFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatAdapter10
import com.valvorix.core.core_network.adapter.TeamIdAdapter2
import com.valvorix.core.core_network.fragment.HomeTournamentAndSeasonFragment

/**
 * teamId is required, and the document declares it as String! rather than ID!.
 */
class GetTeamHomeSeasonAndTournamentQuery(
    val teamId: String,
) : Query<GetTeamHomeSeasonAndTournamentQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Variables are written by TeamIdAdapter2, so a new constructor property reaches the
        // request only if that adapter writes it.
        TeamIdAdapter2.writeTeamId(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = StatAdapter10.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "9b912e6a9c783d8275dc7e15161de8abe8a972f164e5d97ea109acb5397a4803"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetTeamHomeSeasonAndTournament(\$teamId: String!) { stat { football { stat_team(id: \$teamId) { __typename ...HomeTournamentAndSeasonFragment } } } }  fragment SeasonTournamentFragment on statSeason { id endDate tournament { id name tag { id title { defaultValue } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } } }  fragment HomeTournamentAndSeasonFragment on statTeam { homeTournamentTeamSeasonRaw { name seasons { __typename ...SeasonTournamentFragment } } }"

        const val OPERATION_NAME: String = "GetTeamHomeSeasonAndTournament"
    }

    data class Data(
        val stat: Stat,
    ) : Query.Data

    /**
     * statTeam is null when stat_team returns no team for teamId. It is the only nullable level on
     * the path from Data to the fragment.
     */
    data class Football(
        val statTeam: StatTeam?,
    )

    data class StatTeam(
        val __typename: String,
        val homeTournamentAndSeasonFragment: HomeTournamentAndSeasonFragment,
    )

    data class Stat(
        val football: Football,
    )
}
