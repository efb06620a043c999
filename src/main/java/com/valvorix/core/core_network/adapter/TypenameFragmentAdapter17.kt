/*
 * Parses a Lineup of the teammates query in two passes over one JSON object. The first pass reads
 * __typename, and the second reads the fields of LineupPlayerAdapter, which become
 * teammatesDataFragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeammatesQuery.Lineup
import com.valvorix.core.core_network.fragment.LineupPlayerAdapter

object TypenameFragmentAdapter17 : Adapter<Lineup> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Lineup {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    // LineupPlayerAdapter reads after the rewind, so it sees the object from its start; this needs
    // a reader that can go back, such as the buffered one from obj(true).
    val teammatesDataFragment = LineupPlayerAdapter.fromJson(reader,
        customScalarAdapters)
    return Lineup(
      __typename = __typename ?: missingField(reader, "__typename"),
      teammatesDataFragment = teammatesDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Lineup,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same JSON object as __typename, with no key of their own.
    LineupPlayerAdapter.toJson(writer, customScalarAdapters, value.teammatesDataFragment)
  }
}
