/*
 * Maps a JSON object holding a single time string to OnStatMatchEnded and back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.MatchEvents.OnStatMatchEnded

public object TimeAdapter2 : Adapter<OnStatMatchEnded> {
  private val RESPONSE_NAMES: List<String> = listOf("time")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnStatMatchEnded {
    var time: String? = null

    // Any index other than 0 ends the loop, so only the "time" key is stored.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> time = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns, which lets time be passed below as a non-null String; for
    // example, {"time":"12:00"} gives OnStatMatchEnded(time = "12:00"), while {} fails here.
    if (time == null) missingField(reader, "time")
    return OnStatMatchEnded(
      time = time
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnStatMatchEnded
  ) {
    writer.name("time")
    // The value is written as a plain string, with no conversion.
    StringAdapter.toJson(writer, customScalarAdapters, value.time)
  }
}
