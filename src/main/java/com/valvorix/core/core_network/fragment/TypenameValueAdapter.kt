/*
 * Builds TeamStandingFragment.Total from JSON in two passes over one object. The first pass takes
 * only __typename. After the rewind, the second lets StandingLineWithTotalFragmentAdapter read
 * every field of that object. toJson writes __typename and then the fragment's fields side by side
 * in that object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object TypenameValueAdapter : Adapter<TeamStandingFragment.Total> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamStandingFragment.Total {
    var typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns to the start of the object, so the reader passed in must support going
    // back, as a buffered object does.
    reader.rewind()

    val standingLineWithTotalFragment = StandingLineWithTotalFragmentAdapter.fromJson(reader,
      customScalarAdapters)
    // A missing __typename throws only after the fragment has been read.
    return TeamStandingFragment.Total(
      __typename = typename ?: missingField(reader, "__typename"),
      standingLineWithTotalFragment = standingLineWithTotalFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamStandingFragment.Total,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    StandingLineWithTotalFragmentAdapter.toJson(writer, customScalarAdapters,
        value.standingLineWithTotalFragment)

  }
}
