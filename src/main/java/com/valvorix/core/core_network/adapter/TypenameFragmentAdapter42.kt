/*
 * Reads and writes HomeTeam of the match squad tab query, which combines a __typename with two
 * fragments taken from the same JSON object. fromJson first scans for __typename, then rewinds the
 * reader twice so that TeamRosterAdapter and TeamAdapter each parse the object from its start.
 * toJson writes __typename and then lets both fragment adapters add their fields into that same
 * object, with no nesting.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery.HomeTeam
import com.valvorix.core.core_network.fragment.TeamAdapter
import com.valvorix.core.core_network.fragment.TeamRosterAdapter

internal object TypenameFragmentAdapter42 : Adapter<HomeTeam> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeTeam {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // Only __typename is picked out in this loop; the fields the fragments need are read by
        // their own adapters after the rewind.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each fragment is read again from the start of the same object
    reader.rewind()
    val teamShortInformationWidgetFragment = TeamRosterAdapter.fromJson(reader, customScalarAdapters)

    // This second rewind undoes the position left by TeamRosterAdapter. Without it, TeamAdapter
    // would start after the fields it needs.
    reader.rewind()
    val matchTeamInfoFragment = TeamAdapter.fromJson(reader, customScalarAdapters)

    // The __typename check runs only after both fragments are parsed, so a missing __typename
    // throws here even if both fragments were read successfully.
    return HomeTeam(
      __typename = typename ?: missingField(reader, "__typename"),
      teamShortInformationWidgetFragment = teamShortInformationWidgetFragment,
      matchTeamInfoFragment = matchTeamInfoFragment
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeTeam
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapters receive the writer without a field name of their own, so their fields
    // end up beside __typename in the same object.
    TeamRosterAdapter.toJson(writer, customScalarAdapters, value.teamShortInformationWidgetFragment)

    TeamAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
  }

  private val RESPONSE_KEYS = listOf(
    "__typename",
  )
}
