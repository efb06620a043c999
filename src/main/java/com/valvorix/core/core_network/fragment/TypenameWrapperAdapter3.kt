/*
 * Reads and writes the away team of a player's match statistics. The JSON object holds __typename
 * plus the fields NodeDataAdapter understands, both stored in PlayerMatchStatInfoFragment.Away.
 * fromJson reads the object in two passes: one for __typename and one, after rewinding, for the
 * short team data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object TypenameWrapperAdapter3 : Adapter<PlayerMatchStatInfoFragment.Away> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerMatchStatInfoFragment.Away {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding restarts this object so NodeDataAdapter reads it from its first key; a missing
    // __typename is reported only after that second pass.
    reader.rewind()
    val teamShortData = NodeDataAdapter.fromJson(reader, customScalarAdapters)
    return PlayerMatchStatInfoFragment.Away(
      __typename = typename ?: throw missingField(reader, "__typename"),
      matchTeamShortDataFragment = teamShortData,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerMatchStatInfoFragment.Away,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The short team data is written flat into the current object after __typename.
    NodeDataAdapter.toJson(writer, customScalarAdapters, value.matchTeamShortDataFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
