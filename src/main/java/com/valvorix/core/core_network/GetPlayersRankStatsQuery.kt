/*
 * Declares an Apollo GraphQL query that fetches player ranking stats for one or more seasons, with
 * two rankings per season: one for players filtered by `attributes` and one for goalkeepers
 * filtered by `goalkeeperAttributes` with a fixed goalkeeper role. When the request is sent,
 * Apollo takes the document, name and id from this class and writes the variables through the
 * variables adapter. When the response arrives, the data adapter reads it into the nested `Data` →
 * `Stat` → `Football` → `Stat_season` classes. Each season entry wraps a
 * `SeasonPlayerRankingStatFragment`.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetPlayersRankStatsQueryDataAdapter
import com.valvorix.core.core_network.adapter.GetPlayersRankStatsQueryVariablesAdapter
import com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragment
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * Only `seasonId` is required. For each `Optional` field, `Optional.Absent` leaves the variable
 * out of the request, while `Optional.Present(null)` sends an explicit null.
 */
data class GetPlayersRankStatsQuery(
  val seasonId: List<String>,
  val limit: Optional<Int?>,
  val attributes: Optional<List<StatRankingAttribute?>?>,
  val goalkeeperAttributes: Optional<List<StatRankingAttribute?>?>,
  val teams: Optional<List<String?>?>,
) : Query<GetPlayersRankStatsQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing is delegated to the variables adapter, and `withDefaultValues` is passed through
    // unchanged.
    GetPlayersRankStatsQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * `obj()` wraps the data adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPlayersRankStatsQueryDataAdapter.obj()

  data class Data(
    val stat: com.valvorix.core.core_network.GetPlayersRankStatsQuery.Stat,
  ) : Operation.Data

  data class Stat(
    val football: GetPlayersRankStatsQuery.Football,
  )

  /**
   * Both the list and its entries may be null, so callers must handle each case.
   */
  data class Football(
    val stat_season: List<GetPlayersRankStatsQuery.Stat_season?>?,
  )

  data class Stat_season(
    val __typename: String,
    val seasonPlayerRankingStatFragment: SeasonPlayerRankingStatFragment,
  )

  companion object {
    /**
     * `$limit` and `$teams` feed both `rankingPlayerStat` calls, so one limit applies to players
     * and goalkeepers alike. The goalkeeper call also adds `amplua: GOALKEEPER`. Every fragment
     * the selection reaches, including the nested `TagPersonInfoFragment`, is appended after the
     * operation.
     */
    val QUERY_DOCUMENT: String
      get() = "query GetPlayersRankStats(\$seasonId: [String!]!, \$limit: Int, \$attributes: [statRankingAttribute!], \$goalkeeperAttributes: [statRankingAttribute!], \$teams: [String!]) { stat { football { stat_season(id: \$seasonId) { __typename ...SeasonPlayerRankingStatFragment } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment PlayersStatFragment on statRankingPlayerStat { attribute items { rank value player { id lastName tag { __typename ...TagPersonInfoFragment } } team { tag { logo { url } } } } }  fragment SeasonPlayerRankingStatFragment on statSeason { id shortName tournament { id } players: rankingPlayerStat(input: { limit: \$limit attribute: \$attributes teams: \$teams } ) { __typename ...PlayersStatFragment } goalkeepers: rankingPlayerStat(input: { limit: \$limit attribute: \$goalkeeperAttributes amplua: GOALKEEPER teams: \$teams } ) { __typename ...PlayersStatFragment } }"
    /**
     * `id()` returns this value, which is kept alongside the document text.
     */
    const val OPERATION_ID: String = "8cb0d41e8153984c790372a76e6cdcd5a48028ef00cdeb41c8de14de6806dd72"
    const val OPERATION_NAME: String = "GetPlayersRankStats"
  }
}
