/*
 * Defines the GetPlayerPositions GraphQL query for the Apollo runtime. It supplies the query text,
 * a constant identifier and a name, passes variable writing to ObjectIdAdapter3 and response
 * parsing to StatSummaryAdapter, and declares result classes that mirror the query's stat,
 * football and stat_player nesting.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.ObjectIdAdapter3
import com.valvorix.core.core_network.adapter.StatSummaryAdapter
import com.valvorix.core.core_network.fragment.PlayerPositionFragment

data class GetPlayerPositionsQuery(
  val id: String,
) : com.apollographql.apollo3.api.Query<GetPlayerPositionsQuery.Data> {
  private var deferred: Boolean = false

  // Query document
  override fun document(): String = Companion.document()

  override fun id(): String = "5c84dadcc6843bc05472bd0981ca4fd36ff659a515eafa3ec0a7d11a86355f40"

  // Operation name
  override fun name(): String = "GetPlayerPositions"

  // Writes the query variables
  override fun serializeVariables(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    ObjectIdAdapter3.writeId(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * Passing false asks Adapters.obj to read Data directly from the stream instead of buffering the
   * object first.
   */
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
      com.apollographql.apollo3.api.Adapters.obj(StatSummaryAdapter,
          false)

  // Never set, stays false
  override val ignoreErrors: Boolean get() = deferred

  companion object {
    /**
     * Each ${"$"} yields a literal dollar sign, so $id reaches the server as a GraphQL variable
     * instead of being expanded as a Kotlin template. The fragment definition must stay in this
     * string because the query spreads it.
     */
    fun document(): String = "query GetPlayerPositions(${"$"}id: ID!) { stat { football { stat_player(id: ${"$"}id) { __typename type ...PlayerPositionFragment } } } }  fragment PlayerPositionFragment on statPlayer { positions { position positionSide positionTimesPlayed } }"
  }

  data class Data(
    val stat: Stat,
  ) : com.apollographql.apollo3.api.Operation.Data

  data class Stat(
    val football: Football,
  )

  data class Football(
    val stat_player: Stat_player?,
  )

  data class Stat_player(
    val __typename: String,
    val type: String,
    val playerPositionFragment: PlayerPositionFragment,
  )
    data class StatPlayer(
        val typename: String,
        val type: String,
        val playerPositionFragment: com.valvorix.core.core_network.fragment.PlayerPositionFragment,
    )

}
