/*
 * Converts the region object of the tag team header query to and from JSON; it carries one
 * optional defaultValue string. fromJson must be called with the reader already inside the object,
 * as an obj() wrapper arranges, and toJson writes only the field and leaves the braces to its
 * caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object DefaultValueAdapter30 : Adapter<GetTagTeamHeaderDataByIdQuery.Region> {
  private val RESPONSE_NAMES = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagTeamHeaderDataByIdQuery.Region {
    var defaultValue: String? = null

    while (true) {
      // Index 0 is defaultValue; any other result, -1 at the end of the object, stops the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent field or a JSON null both leave defaultValue null, so this never fails on missing
    // data.
    return GetTagTeamHeaderDataByIdQuery.Region(
      defaultValue = defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagTeamHeaderDataByIdQuery.Region,
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
