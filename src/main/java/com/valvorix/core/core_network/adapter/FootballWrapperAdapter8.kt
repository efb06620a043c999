/*
 * Maps the Stat type of the player key statistics query to and from a JSON object holding one
 * required nested "football" object. Both parsing and writing hand that nested object to
 * StatPlayerAdapter6, so its inner shape is defined there rather than here.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerKeyStatisticsBySeasonQuery.Football
import com.valvorix.core.core_network.GetPlayerKeyStatisticsBySeasonQuery.Stat

internal object FootballWrapperAdapter8 : Adapter<Stat> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
    var football: Football? = null
    while (true) {
      // Index 0 is the only handled result; any other value from selectName ends the scan.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> football = StatPlayerAdapter6.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Because the field is required, a response without "football" fails here through missingField
    // instead of producing a Stat with no value.
    return Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Stat
  ) {
    writer.name("football")
    StatPlayerAdapter6.obj().toJson(writer, customScalarAdapters, value.football)
  }

  private val RESPONSE_KEYS = listOf(
    "football",
  )
}
