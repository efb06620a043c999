/*
 * Converts the Round object of GetMatchHomeTabDataQuery, which pairs __typename with a
 * RoundFragment read and written by SeasonAdapter. fromJson reads __typename, rewinds, and lets
 * SeasonAdapter parse the whole object again. toJson writes __typename and then the fragment's
 * fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.RoundFragment
import com.valvorix.core.core_network.fragment.SeasonAdapter
import java.io.IOException

internal object RoundTypenameAdapter : Adapter<GetMatchHomeTabDataQuery.Round> {
  /**
   * Only __typename is selected in the first pass. The rewind after the loop hands all remaining
   * fields to SeasonAdapter.
   */
  private val responseNames = listOf("__typename")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Round {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same JSON object, so read it again from the start
    reader.rewind()
    val roundFragment: RoundFragment = SeasonAdapter.fromJson(reader, customScalarAdapters)
    // The fragment is parsed before the typename is checked. As a result, missingField throws only
    // after SeasonAdapter has read the object.
    return GetMatchHomeTabDataQuery.Round(
      __typename = _typename ?: missingField(reader, "__typename"),
      roundFragment = roundFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMatchHomeTabDataQuery.Round,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // SeasonAdapter adds its fields to the object the caller opened, directly after __typename.
    SeasonAdapter.toJson(writer, customScalarAdapters, value.roundFragment)
  }
}
