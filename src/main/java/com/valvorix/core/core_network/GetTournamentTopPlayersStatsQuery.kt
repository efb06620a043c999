/*
 * Describes a GraphQL query for the current season's top-ranked players in one football
 * tournament, plus a second ranking limited to goalkeepers. The four constructor properties become
 * request variables through TournamentFilterInputAdapter. The response is decoded by the adapter
 * from adapter() into the nested Data classes. One limit feeds both rankings, while attributes and
 * goalkeeperAttributes choose the ranked attributes for each. The document aliases the two
 * rankingPlayerStat calls so that they fill the players and goalkeepers lists. As a data class,
 * its equality and hashing follow the variable values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatAdapter12
import com.valvorix.core.core_network.adapter.TournamentFilterInputAdapter
import com.valvorix.core.core_network.fragment.PlayersStatFragment
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * tournamentId is required, matching ID! in the document. The other three are Optional, which lets
 * a caller tell an omitted variable apart from an explicit null.
 */
data class GetTournamentTopPlayersStatsQuery(
    val tournamentId: String,
    val limit: Optional<Int?>,
    val attributes: Optional<List<StatRankingAttribute>?>,
    val goalkeeperAttributes: Optional<List<StatRankingAttribute>?>,
) : Query<GetTournamentTopPlayersStatsQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // The whole query object is passed to the adapter, which reads the four properties itself;
        // withDefaults is forwarded unchanged.
        TournamentFilterInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * obj() wraps StatAdapter12 so that the enclosing JSON object is opened and closed around the
     * fields it reads.
     */
    override fun adapter(): Adapter<Data> = StatAdapter12.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "GetTournamentTopPlayersStats"

    override fun id(): String = "4e323c40e8b841fcfdc9ec5473dbf92dc480b61d181a20fb13ec611f48091dbf"

    /**
     * deferred is declared below but read only after construction, so this evaluates to false.
     */
    override val ignoreErrors: Boolean get() = deferred

    private val deferred: Boolean = false

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_tournament: Stat_tournament?,
    )

    data class Stat_tournament(
        val currentSeason: CurrentSeason?,
    )

    /**
     * players and goalkeepers are non-null here, but stat_tournament and currentSeason above them
     * are nullable, so a caller must check both before reaching these lists.
     */
    data class CurrentSeason(
        val id: String,
        val shortName: String,
        val tournament: Tournament,
        val players: List<Player>,
        val goalkeepers: List<Goalkeeper>,
    )

    data class Tournament(
        val id: String,
    )

    data class Player(
        val __typename: String,
        val playersStatFragment: PlayersStatFragment,
    )

    /**
     * Goalkeeper is the same class as Player, since both aliased selections request __typename and
     * PlayersStatFragment.
     */
    typealias Goalkeeper = Player

    /**
     * The dollar signs are escaped so Kotlin keeps $tournamentId and the other variables as
     * literal GraphQL references. Both fragment definitions follow the query, and
     * PlayersStatFragment spreads TagPersonInfoFragment for each player's tag.
     */
    companion object {
        // GraphQL document sent for this operation
        val OPERATION_DOCUMENT: String
            get() = "query GetTournamentTopPlayersStats(\$tournamentId: ID!, \$limit: Int, \$attributes: [statRankingAttribute!], \$goalkeeperAttributes: [statRankingAttribute!]) { stat { football { stat_tournament(id: \$tournamentId) { currentSeason { id shortName tournament { id } players: rankingPlayerStat(input: { limit: \$limit attribute: \$attributes } ) { __typename ...PlayersStatFragment } goalkeepers: rankingPlayerStat(input: { limit: \$limit attribute: \$goalkeeperAttributes amplua: GOALKEEPER } ) { __typename ...PlayersStatFragment } } } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment PlayersStatFragment on statRankingPlayerStat { attribute items { rank value player { id lastName tag { __typename ...TagPersonInfoFragment } } team { tag { logo { url } } } } }"
    }
    data class StatTournament(
        val currentSeason: CurrentSeason?,
    )

}
