/*
 * Converts GetMatchHomeTabDataQuery.HomeTeam, which combines a required __typename with two
 * fragments taken from the same JSON object. The reader makes three passes: one for the typename,
 * then one each for TeamAdapter2 and TeamAdapter, with a rewind before each fragment pass. toJson
 * writes the typename and then both fragments' fields flat into one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.TeamAdapter
import com.valvorix.core.core_network.fragment.TeamAdapter2

object TypenameTeamFragmentAdapter2 : Adapter<GetMatchHomeTabDataQuery.HomeTeam> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.HomeTeam {
    var __typename: String? = null
    while (true) {
      // This pass only picks up __typename. The loop stops at -1, leaving the fragment fields for
      // the later passes.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for each fragment
    reader.rewind()
    val teamInformationWidgetFragment = TeamAdapter2.fromJson(reader, customScalarAdapters)
    // If this second rewind were removed, TeamAdapter would start at the point where TeamAdapter2
    // stopped and would find none of its fields.
    reader.rewind()
    val matchTeamInfoFragment = TeamAdapter.fromJson(reader, customScalarAdapters)
    return GetMatchHomeTabDataQuery.HomeTeam(
      __typename = __typename ?: missingField(reader, "__typename"),
      teamInformationWidgetFragment = teamInformationWidgetFragment,
      matchTeamInfoFragment = matchTeamInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMatchHomeTabDataQuery.HomeTeam
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TeamAdapter2.toJson(writer, customScalarAdapters, value.teamInformationWidgetFragment)
    // Both fragments write into the same object. A field that appears in both fragments would be
    // written twice.
    TeamAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
  }
}
