/*
 * Converts a LastFiveSeason value to and from JSON. The adapter reads and writes __typename itself
 * and hands the rest of the same JSON object to MatchResultAdapter. On reading, it scans for
 * __typename, rewinds, and then lets MatchResultAdapter parse the whole object again.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object ExtraAdapter2 : Adapter<StandingLineWithTotalFragment.LastFiveSeason> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingLineWithTotalFragment.LastFiveSeason {
    var typename: String? = null
    loop@ while (true) {
      // Index 0 is __typename. Any other name, or the end of the object, stops the scan, so a
      // __typename that comes after another field is never seen.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val lastMatchResultFragment = MatchResultAdapter.fromJson(reader, customScalarAdapters)
    // If __typename was not found, missingField raises an error, so no partial value is built.
    return StandingLineWithTotalFragment.LastFiveSeason(
      __typename = typename ?: missingField(reader, "__typename"),
      lastMatchResultFragment = lastMatchResultFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StandingLineWithTotalFragment.LastFiveSeason
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so the fragment's fields go into the same JSON object
    // as __typename.
    MatchResultAdapter.toJson(writer, customScalarAdapters, value.lastMatchResultFragment)
  }
}
