/*
 * Converts a JSON object with one boolean field, "active", to GetTeamLineUpQuery.Injury and back.
 * fromJson collects the field and then builds the value, and toJson writes that one field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery

internal object ActiveAdapter : Adapter<GetTeamLineUpQuery.Injury> {
    /**
     * selectName returns a position in this list, so each name's position must match its branch in
     * the when below.
     */
    private val RESPONSE_NAMES = listOf(
        "active"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Injury {
      var active: Boolean? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For {"active": true} the result is Injury(active = true); for {} active stays null and
      // missingField throws, so a missing flag fails the parse and never defaults to false.
      return GetTeamLineUpQuery.Injury(
        active = active ?: missingField(reader, "active")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Injury) {
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
  }
