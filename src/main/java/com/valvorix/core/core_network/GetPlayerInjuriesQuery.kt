/*
 * Describes a GraphQL query that fetches one football player's injury list by id. IdInputAdapter6
 * writes the id variable, the server runs the text from getDocument, and StatisticsAdapter reads
 * the reply into the nested Data, Stat, Football and Stat_player classes down to Injury, Team and
 * Logo. The nesting mirrors the selection set, so a field added to the document needs a matching
 * property in these classes.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.IdInputAdapter6
import com.valvorix.core.core_network.adapter.StatisticsAdapter

@Suppress("MaxLineLength", "PackageNaming")
data class GetPlayerInjuriesQuery(
    val id: String,
) : com.apollographql.apollo3.api.Query<com.valvorix.core.core_network.GetPlayerInjuriesQuery.Data> {
    /**
     * Injurie is only another name for Injury; both refer to the same class.
     */
    typealias Injurie = com.valvorix.core.core_network.GetPlayerInjuriesQuery.Injury
    override fun id(): String = OPERATION_ID

    // Operation document
    override fun document(): String = getDocument()

    // Always false for this operation
    override val ignoreErrors: Boolean get() = false

    // Operation name
    override fun name(): String = OPERATION_NAME

    // Writes the operation variables
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, withDefaultValues: Boolean) = IdInputAdapter6.write(
        writer = writer,
        value = this,
        customScalarAdapters = customScalarAdapters,
        fromResponse = withDefaultValues
    )

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = com.apollographql.apollo3.api.Adapters.obj(
        StatisticsAdapter, false)

  data class Data(
    val stat: Stat,
  ) : com.apollographql.apollo3.api.Operation.Data

  data class Stat(
    val football: Football,
  )

  /**
   * stat_player is nullable, so a null value still parses, and callers must check for it before
   * reading injuries.
   */
  data class Football(
    val stat_player: Stat_player?,
  )

  data class Stat_player(
    val injuries: List<com.valvorix.core.core_network.GetPlayerInjuriesQuery.Injury>,
  )

  /**
   * Dates stay as raw strings with no parsing here; endDate and team may be null, while type,
   * days, startDate and games are always present.
   */
  data class Injury(
    val type: String,
    val days: Int,
    val startDate: String,
    val endDate: String?,
    val games: Int,
    val team: com.valvorix.core.core_network.GetPlayerInjuriesQuery.Team?,
  )

  data class Team(
    val logo: com.valvorix.core.core_network.GetPlayerInjuriesQuery.Logo,
  )

  data class Logo(
    val main: String,
  )

  companion object   {
    const val OPERATION_ID: String = "ef556a05ea1ee1f19ccaa07be53417bb88f0d22c9e1c856be7672087d35e349e"

    const val OPERATION_NAME: String = "GetPlayerInjuries"

    /**
     * The variable is declared as ID! in the document but held as a Kotlin String in the id
     * property.
     */
    fun getDocument(): kotlin.String = "query GetPlayerInjuries(\$id: ID!) { stat { football { stat_player(id: \$id) { injuries { type days startDate endDate games team { logo { main } } } } } } }"
  }

}
