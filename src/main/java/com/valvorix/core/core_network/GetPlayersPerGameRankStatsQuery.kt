/*
 * Describes one GraphQL query that fetches per-game player ranking stats for the given seasons,
 * optionally filtered by limit, attributes, amplua and teams. The five constructor fields are
 * written out as variables by PlayersFilterVariablesAdapter, and StatAdapter13 reads the response
 * into the nested Data, Stat, Football, Stat_season and RankingPlayerStatPerGame classes. The
 * query text, including its fragments, comes from the companion's document(). Two queries with
 * equal fields are equal and share a hash code.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.PlayersFilterVariablesAdapter
import com.valvorix.core.core_network.adapter.StatAdapter13
import com.valvorix.core.core_network.fragment.PlayersStatFragment
import com.apollographql.apollo3.api.obj

class GetPlayersPerGameRankStatsQuery(
    val seasonId: List<String>,
    val limit: com.apollographql.apollo3.api.Optional<Int?> = com.apollographql.apollo.api.Optional.Absent,
    val attributes: com.apollographql.apollo3.api.Optional<List<com.valvorix.core.core_network.type.StatRankingAttribute>?> = com.apollographql.apollo.api.Optional.Absent,
    val amplua: com.apollographql.apollo3.api.Optional<List<com.valvorix.core.core_network.type.Position>?> = com.apollographql.apollo.api.Optional.Absent,
    val teams: com.apollographql.apollo3.api.Optional<List<String>?> = com.apollographql.apollo.api.Optional.Absent,
) : com.apollographql.apollo3.api.Query<GetPlayersPerGameRankStatsQuery.Data> {
  /**
   * Passes this whole query to PlayersFilterVariablesAdapter, which reads the five fields from it,
   * along with the withDefaults flag.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, withDefaults: Boolean): Unit = PlayersFilterVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaults)

  /**
   * obj() wraps StatAdapter13 so that it parses the response's data object into Data.
   */
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = StatAdapter13.obj()

  override fun document(): String = Companion.document()

  override val ignoreErrors: Boolean = false

  override fun name(): String = OPERATION_NAME

  /**
   * Compares the same five fields, in the same order, that hashCode combines, so equal queries
   * always give equal hashes.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetPlayersPerGameRankStatsQuery) return false
      if (seasonId != other.seasonId) return false
      if (limit != other.limit) return false
      if (attributes != other.attributes) return false
      if (amplua != other.amplua) return false
      if (teams != other.teams) return false

      return true
  }

  /**
   * This is a 31-multiplier fold over the fields with Int wraparound. For example, if every field
   * hashed to 1, the steps would be 32, 993, 30784 and then 954305.
   */
  override fun hashCode() = ((((seasonId.hashCode() * 31 + limit.hashCode()) * 31 + attributes.hashCode()) * 31 + amplua.hashCode()) * 31 + teams.hashCode())

  /**
   * This is a constant string that does not depend on the variables.
   */
  override fun id(): String = "b6d7eba306066e015382f0cfcddf44c2b1ca1e6a844d89da7815b502cd4f91b1"

  override fun toString() = "GetPlayersPerGameRankStatsQuery(seasonId=$seasonId, limit=$limit, attributes=$attributes, amplua=$amplua, teams=$teams)"

  data class Data(
    val stat: Stat,
  ) : com.apollographql.apollo3.api.Operation.Data

  data class Stat(
    val `football`: Football,
  )

  data class Football(
    val stat_season: List<Stat_season>?,
  )

  data class Stat_season(
    val id: String,
    val shortName: String,
    val tournament: Tournament,
    val rankingPlayerStatPerGame: List<RankingPlayerStatPerGame>,
  )

  data class Tournament(
    val id: String,
  )

  /**
   * __typename is kept next to the fragment data because the query selects it just before
   * spreading PlayersStatFragment.
   */
  data class RankingPlayerStatPerGame(
    val __typename: String,
    val playersStatFragment: PlayersStatFragment,
  )

  companion object {
    /**
     * Must match the operation name inside document().
     */
    const val OPERATION_NAME: String = "GetPlayersPerGameRankStats"

    fun document(): String {
      // ${'$'} puts a literal dollar sign into the Kotlin string. Only $seasonId is non-null, and
      // $attributes is bound to the input field named attribute.
      return "query GetPlayersPerGameRankStats(${'$'}seasonId: [String!]!, ${'$'}limit: Int, ${'$'}attributes: [statRankingAttribute!], ${'$'}amplua: [Position!], ${'$'}teams: [String!]) { stat { football { stat_season(id: ${'$'}seasonId) { id shortName tournament { id } rankingPlayerStatPerGame(input: { limit: ${'$'}limit attribute: ${'$'}attributes amplua: ${'$'}amplua teams: ${'$'}teams } ) { __typename ...PlayersStatFragment } } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment PlayersStatFragment on statRankingPlayerStat { attribute items { rank value player { id lastName tag { __typename ...TagPersonInfoFragment } } team { tag { logo { url } } } } }"
    }
  }
    /**
     * Holds the same four fields as Stat_season.
     */
    data class StatSeason(
        val id: String,
        val shortName: String,
        val tournament: Tournament,
        val rankingPlayerStatPerGame: List<RankingPlayerStatPerGame>,
    )

}
