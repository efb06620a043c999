/*
 * Maps OnStatMatchStarted to and from a JSON object with a single required time string. A missing
 * time key makes reading fail through missingField.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.MatchEvents.OnStatMatchStarted

object TimeAdapter3 : Adapter<OnStatMatchStarted> {
  private val RESPONSE_NAMES: List<String> = listOf("time")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnStatMatchStarted {
    var time: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> time = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the loop ended without matching "time", missingField throws here, so a returned object
    // always has a non-null time.
    return OnStatMatchStarted(
      time = time ?: missingField(reader, "time")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnStatMatchStarted,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnStatMatchStarted,
  ) {
    // The value is written as a plain string, with no null handling, because time is non-nullable.
    writer.name("time")
    StringAdapter.toJson(writer, customScalarAdapters, value.time)
  }
}
