/*
 * Converts the Stat of the teammates query by handing its one required football object to
 * PlayerStatAdapter; obj() around that adapter opens and closes the nested object, and this
 * adapter writes no braces of its own.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery.Football
import com.valvorix.core.core_network.GetTeammatesQuery.Stat

object FootballWrapperAdapter4 : Adapter<Stat> {
  val RESPONSE_NAMES = listOf("football")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
    var football: Football? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> football = PlayerStatAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without football makes missingField throw, so every Stat built here carries a
    // football value.
    return Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Stat) {
    writer.name("football")
    PlayerStatAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
