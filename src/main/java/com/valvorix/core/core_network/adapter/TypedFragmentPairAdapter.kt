/*
 * Maps the squad tab's AwayTeam object to and from JSON as a __typename field plus two fragments
 * drawn from the same fields. fromJson reads __typename and then rewinds before each fragment, so
 * TeamRosterAdapter and TeamAdapter each read the whole object from its start. toJson writes
 * __typename followed by both fragments' fields in one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery.AwayTeam
import com.valvorix.core.core_network.fragment.TeamAdapter
import com.valvorix.core.core_network.fragment.TeamRosterAdapter

object `TypedFragmentPairAdapter` : Adapter<AwayTeam> {
  private val responseNames = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwayTeam {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each fragment reads its fields from the start of the same object
    reader.rewind()
    val teamShortInformationWidgetFragment = `TeamRosterAdapter`.fromJson(reader,
        customScalarAdapters)
    // The first fragment left the reader past the fields it read, so this second rewind must come
    // before TeamAdapter reads.
    reader.rewind()
    val matchTeamInfoFragment = `TeamAdapter`.fromJson(reader, customScalarAdapters)
    // The property names differ from the adapter names. TeamRosterAdapter fills
    // teamShortInformationWidgetFragment and TeamAdapter fills matchTeamInfoFragment.
    return AwayTeam(
      __typename = __typename ?: missingField(reader, "__typename"),
      teamShortInformationWidgetFragment = teamShortInformationWidgetFragment,
      matchTeamInfoFragment = matchTeamInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AwayTeam
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragments are written in the same order they are read: the roster fragment first, then
    // the team info fragment.
    `TeamRosterAdapter`.toJson(writer, customScalarAdapters,
        value.teamShortInformationWidgetFragment)
    `TeamAdapter`.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
  }
}
