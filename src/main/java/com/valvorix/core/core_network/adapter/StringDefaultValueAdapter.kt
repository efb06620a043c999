/*
 * Converts a JSON object holding one nullable defaultValue string to and from
 * GetTagTeamHeaderDataByIdQuery.City, with the same single-key read loop and write order as the
 * TagTitle adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object StringDefaultValueAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.City> {
  private val fieldNames = listOf(
    "defaultValue"
  )

  /**
   * No missingField check is made, so an object without defaultValue, or with it set to null,
   * produces a City whose defaultValue is null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.City {
    var _defaultValue: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetTagTeamHeaderDataByIdQuery.City(
      defaultValue = _defaultValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.City) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
