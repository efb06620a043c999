/*
 * Describes a GraphQL query for a team's top-ranked player stats in each season of its home
 * tournament. TeamQueryInputAdapter writes the four constructor values as the query variables. The
 * companion's document string supplies the query text and every fragment it uses, and
 * StatInfoAdapter parses the reply into the nested classes, which follow the selection set from
 * stat down to rankingPlayerStat. As a data class, two queries with the same variables are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatInfoAdapter
import com.valvorix.core.core_network.adapter.TeamQueryInputAdapter
import com.valvorix.core.core_network.fragment.PlayersStatFragment
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * teamId is sent as the ID! argument of stat_team. stringTeamId is a String! and goes in as the
 * only entry of the teams list in the ranking input, so both must name the team being asked about.
 * limit and attributes are nullable in the document, so each is wrapped in Optional.
 */
data class GetTeamTopPlayersStatsQuery(
    val teamId: String,
    val stringTeamId: String,
    val limit: Optional<Int?>,
    val attributes: Optional<List<StatRankingAttribute>?>,
) : Query<GetTeamTopPlayersStatsQuery.Data> {
    private val skipped = false

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // All variables are written by the shared adapter, and withDefaultValues is passed through
        // unchanged.
        TeamQueryInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = StatInfoAdapter.obj()

    override fun document(): String = Companion.document()

    override val ignoreErrors: Boolean get() = skipped

    override fun name(): String = "GetTeamTopPlayersStats"

    override fun id(): String = "48f94070e1d66f49f6977e94da135bef66032a55079def202fd00e1df4f8fa06"

    data class Data(
        val stat: Stat,
    ) : com.apollographql.apollo3.api.Operation.Data

    data class Stat(
        val football: Football,
    )

    /**
     * stat_team and homeTournamentTeamSeasonRaw are both nullable, so a reader has to check each
     * for null before reaching seasons.
     */
    data class Football(
        val stat_team: Stat_team?,
    )

    data class Stat_team(
        val type: String,
        val homeTournamentTeamSeasonRaw: HomeTournamentTeamSeasonRaw?,
    )

    data class HomeTournamentTeamSeasonRaw(
        val seasons: List<Season>,
    )

    /**
     * Each season has its own list of ranking entries, so the same player can appear under several
     * seasons.
     */
    data class Season(
        val id: String,
        val shortName: String,
        val tournament: Tournament,
        val rankingPlayerStat: List<RankingPlayerStat>,
    )

    data class Tournament(
        val id: String,
        val name: String,
    )

    /**
     * __typename is kept next to the fragment data because the document selects it beside
     * ...PlayersStatFragment on every ranking entry.
     */
    data class RankingPlayerStat(
        val __typename: String,
        val playersStatFragment: PlayersStatFragment,
    )

    companion object {
        /**
         * Dollar signs are escaped so Kotlin keeps the variable names literally instead of
         * interpolating them. The string also defines TagPersonInfoFragment, because
         * PlayersStatFragment spreads it on each player's tag.
         */
        fun document(): String =
            "query GetTeamTopPlayersStats(\$teamId: ID!, \$stringTeamId: String!, \$limit: Int, \$attributes: [statRankingAttribute!]) { stat { football { stat_team(id: \$teamId) { type homeTournamentTeamSeasonRaw { seasons { id shortName tournament { id name } rankingPlayerStat(input: { limit: \$limit attribute: \$attributes teams: [\$stringTeamId] } ) { __typename ...PlayersStatFragment } } } } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment PlayersStatFragment on statRankingPlayerStat { attribute items { rank value player { id lastName tag { __typename ...TagPersonInfoFragment } } team { tag { logo { url } } } } }"
    }
    data class GetTeamTopPlayersStatsData(
        val stat: Stat,
    )

}
