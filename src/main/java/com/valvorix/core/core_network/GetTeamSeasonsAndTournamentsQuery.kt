/*
 * Describes one GraphQL query that, by team id, fetches the seasons a team has played, each with
 * its tournaments, plus the team's home tournament seasons through
 * HomeTournamentAndSeasonFragment. IdInputAdapter4 writes the variables, and StatDataAdapter5,
 * wrapped with obj(), parses the response into the data classes below, from stat down to the team.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter4
import com.valvorix.core.core_network.adapter.StatDataAdapter5
import com.valvorix.core.core_network.fragment.HomeTournamentAndSeasonFragment
import com.valvorix.core.core_network.fragment.SeasonTournamentFragment

data class GetTeamSeasonsAndTournamentsQuery(
    val id: String,
) : Query<GetTeamSeasonsAndTournamentsQuery.Data>{

    private val _optimisticFlag = false
    override fun adapter(): Adapter<GetTeamSeasonsAndTournamentsQuery.Data> = StatDataAdapter5.obj()

    override fun name(): String = "GetTeamSeasonsAndTournaments"
    override fun id() = "dd676573fb1acbc43bae5725877617a378b0e37a554d6097398d3753f7a6c4c3"
        /**
         * id is the only constructor property, and its name must match the $id: ID! variable
         * declared in the document.
         */
        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
            IdInputAdapter4.write(writer, this, customScalarAdapters, withDefaultValues)
        }

    override val ignoreErrors: Boolean get()= _optimisticFlag
    override fun document(): String = DOCUMENT_NAME

    companion object {
        /**
         * The aliases rename teamSeasonsRaw to seasons and the inner seasons to tournaments, so
         * the response keys match the Kotlin field names. SeasonTournamentFragment is defined
         * once, though it is spread both there and inside HomeTournamentAndSeasonFragment.
         */
        val DOCUMENT_NAME : String
            get() = "query GetTeamSeasonsAndTournaments(${'$'}id: ID!) { stat { football { stat_team(id: ${'$'}id) { __typename ...HomeTournamentAndSeasonFragment seasons: teamSeasonsRaw { name tournaments: seasons { __typename ...SeasonTournamentFragment } } } } } }  fragment SeasonTournamentFragment on statSeason { id endDate tournament { id name tag { id title { defaultValue } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } } }  fragment HomeTournamentAndSeasonFragment on statTeam { homeTournamentTeamSeasonRaw { name seasons { __typename ...SeasonTournamentFragment } } }"

    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    /**
     * The team is typed as StatTeam, not Stat_team, and is null when no team comes back for the
     * id.
     */
    data class Football(
        val stat_team: GetTeamSeasonsAndTournamentsQuery.StatTeam?
    )

    data class Stat_team(
        val __typename: String,
        val seasons: List<Season>,
        val homeTournamentAndSeasonFragment: HomeTournamentAndSeasonFragment
    )

    /**
     * Each tournaments entry is a StatResult that carries its SeasonTournamentFragment under the
     * name eventFragment.
     */
    data class Season(
        val name: String,
        val tournaments: List<StatResult>
    )

    data class Tournament(
        val __typename: String,
        val seasonTournamentFragment: SeasonTournamentFragment
    )
    data class StatResult(
        val __typename: String,
        val eventFragment: com.valvorix.core.core_network.fragment.SeasonTournamentFragment,
    )

    /**
     * typename takes the __typename requested on stat_team, and homeTournamentTeamSeasonRaw holds
     * the whole HomeTournamentAndSeasonFragment rather than only the raw field.
     */
    data class StatTeam(
        val typename: String,
        val seasons: List<com.valvorix.core.core_network.GetTeamSeasonsAndTournamentsQuery.Season>,
        val homeTournamentTeamSeasonRaw: HomeTournamentAndSeasonFragment,
    )

}
