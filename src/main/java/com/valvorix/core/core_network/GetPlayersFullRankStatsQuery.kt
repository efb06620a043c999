/*
 * Defines a GraphQL query that fetches player ranking statistics for one or more season ids,
 * nested as stat, football, stat_season and rankingPlayerStat. PlayerFilterArgsAdapter writes the
 * variables, and StatWrapperAdapter6 reads the response into the Data tree. The query text comes
 * from documentText in the companion. That text also holds the PlayersStatFragment and
 * TagPersonInfoFragment definitions that the selection spreads.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PlayerFilterArgsAdapter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter6
import com.valvorix.core.core_network.fragment.PlayersStatFragment

/**
 * Query for full player ranking stats across one or more seasons; optional filters left as Optional.Absent
 * are treated as absent rather than sent as explicit values.
 */
data class GetPlayersFullRankStatsQuery(
    val seasonId: List<String>,
    val limit: Optional<Any?> = Optional.Absent,
    val attributes: Optional<Any?> = Optional.Absent,
    val amplua: Optional<Any?> = Optional.Absent,
    val teams: Optional<Any?> = Optional.Absent,
) : Query<GetPlayersFullRankStatsQuery.Data> {
    /**
     * Never set to true within this class, so ignoreErrors always reports the operation as not skipped.
     */
    private var isSkipped: Boolean = false

    /**
     * Serialization of all five variables is passed to PlayerFilterArgsAdapter, and
     * withDefaultValues is forwarded unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        PlayerFilterArgsAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps StatWrapperAdapter6 so it reads the response as a JSON object of type Data.
     */
    override fun adapter(): Adapter<Data> = StatWrapperAdapter6.obj()

    /**
     * The text comes from the companion function, so every instance returns the same document
     * whatever its variables.
     */
    override fun document(): String = documentText()

    override val ignoreErrors: Boolean get() = isSkipped

    /**
     * The name must match the operation name declared in documentText.
     */
    override fun name(): String = "GetPlayersFullRankStats"

    /**
     * The identifier is a fixed string and does not change with the variable values.
     */
    override fun id(): String = "88586a36c54084bfc018995d2d9f2257132412538615ab550c4f7b3f5ad7cd71"

    data class Data(
        val stat: Stat
    ) : Operation.Data
    data class Stat(
        val football: Football
    )
    /**
     * Both the stat_season list and its entries are nullable, so callers must handle a missing
     * list and null seasons separately.
     */
    data class Football(
        val stat_season: List<Stat_season?>?
    )
    /**
     * The fields match the stat_season selection in documentText: id, shortName, tournament id and
     * rankingPlayerStat.
     */
    data class Stat_season(
        val id: String,
        val shortName: String,
        val tournament: Tournament,
        val rankingPlayerStat: List<RankingPlayerStat>
    )
    data class Tournament(
        val id: String
    )
    /**
     * __typename is kept next to the fragment data because the query selects __typename together
     * with ...PlayersStatFragment for each ranking entry.
     */
    data class RankingPlayerStat(
        val __typename: String,
        val playersStatFragment: PlayersStatFragment
    )

    companion object {
        // GraphQL document of this operation, including the fragments it uses
        fun documentText(): String = "query GetPlayersFullRankStats(\$seasonId: [String!]!, \$limit: Int, \$attributes: [statRankingAttribute!], \$amplua: [Position!], \$teams: [String!]) { stat { football { stat_season(id: \$seasonId) { id shortName tournament { id } rankingPlayerStat(input: { limit: \$limit attribute: \$attributes amplua: \$amplua teams: \$teams } ) { __typename ...PlayersStatFragment } } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment PlayersStatFragment on statRankingPlayerStat { attribute items { rank value player { id lastName tag { __typename ...TagPersonInfoFragment } } team { tag { logo { url } } } } }"
    }
    data class StatSeason(
        val id: String,
        val shortName: String,
        val tournament: Tournament,
        val rankingPlayerStat: List<RankingPlayerStat>,
    )

}
