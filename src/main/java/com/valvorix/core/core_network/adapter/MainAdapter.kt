/*
 * Maps GetTagTeamTransfersQuery.Picture to and from a JSON object whose single required string
 * field, main, is read and written with StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

object MainAdapter : Adapter<GetTagTeamTransfersQuery.Picture> {
  private val RESPONSE_NAMES = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagTeamTransfersQuery.Picture {
    var main: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // main stays null only when its key is absent from the object. missingField then aborts,
        // so {} cannot produce a Picture.
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTagTeamTransfersQuery.Picture(
      main = main ?: missingField(reader, "main")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTeamTransfersQuery.Picture
  ) {
    // The caller must already have opened the surrounding JSON object, since only the key and its
    // value are written.
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
