/*
 * Builds a StatResult from a JSON object by reading __typename first and then rewinding so
 * EventFragmentAdapter parses the whole object into the fragment. toJson writes __typename and the
 * fragment's fields into one object whose braces come from the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamSeasonsAndTournamentsQuery.StatResult
import com.valvorix.core.core_network.fragment.EventFragmentAdapter

object TypedFragmentAdapter5 : Adapter<StatResult> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatResult {
    var __typename: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the start of the same object
    reader.rewind()
    // The fragment is parsed before __typename is checked, so a failing fragment read surfaces
    // before a missing __typename does.
    val result_SeasonTournamentFragment = EventFragmentAdapter.fromJson(reader, customScalarAdapters)
    return StatResult(
      __typename = __typename ?: missingField(reader, "__typename"),
      eventFragment = result_SeasonTournamentFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EventFragmentAdapter.toJson(writer, customScalarAdapters, value.eventFragment)
  }
}
