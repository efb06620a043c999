/*
 * Converts the transfers query picture object to and from JSON through its one required main
 * string. fromJson reads from an object that the caller has already opened, and toJson writes the
 * single pair into the caller's object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

object MainValueAdapter2 : Adapter<GetTagTeamTransfersQuery.Picture1> {
  private val RESPONSE_NAMES = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagTeamTransfersQuery.Picture1 {
    var main: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only the main key matches index 0; the loop ends when selectName reports no further
        // expected field.
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A picture without main cannot be built, so missingField throws and the parse fails.
    return GetTagTeamTransfersQuery.Picture1(
      main = main ?: missingField(reader, "main")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagTeamTransfersQuery.Picture1,
  ) {
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
