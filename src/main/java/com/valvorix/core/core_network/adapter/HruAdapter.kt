/*
 * Maps a JSON object with one required string field, "hru", to GetTagTeamTransfersQuery.Tag and
 * back. The string is passed through StringAdapter unchanged in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

  internal object HruAdapter : Adapter<GetTagTeamTransfersQuery.Tag> {
    private val RESPONSE_NAMES = listOf(
        "hru"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Tag {
      var hru: String? = null
      // The loop stores "hru" when selectName matches it and stops when selectName returns an
      // index outside RESPONSE_NAMES.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hru = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For {"hru": "x"} the result is Tag(hru = "x"); without "hru", missingField throws.
      return GetTagTeamTransfersQuery.Tag(
        hru = hru ?: missingField(reader, "hru")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamTransfersQuery.Tag) {
      writer.name("hru")
      StringAdapter.toJson(writer, customScalarAdapters, value.hru)
    }
  }
