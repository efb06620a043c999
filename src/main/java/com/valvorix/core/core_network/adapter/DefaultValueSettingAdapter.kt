/*
 * Maps a GetTagTeamTransfersQuery.Title1 to and from JSON through a single optional string,
 * defaultValue. It reads and writes the same field name that the ItemTitle adapter uses, but for a
 * different query's type.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

public object DefaultValueSettingAdapter : Adapter<GetTagTeamTransfersQuery.Title1> {
  /**
   * The branch index 0 in fromJson refers to this entry, so reordering the list changes which
   * field is read.
   */
  private val RESPONSE_NAMES = listOf("defaultValue")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Title1 {
    var defaultValue: String? = null

    // No field is required here: if the key never appears, the loop simply ends and Title1 is
    // built with defaultValue = null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTagTeamTransfersQuery.Title1(
      defaultValue = defaultValue
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTeamTransfersQuery.Title1
  ) {
    // The name is always written, even when the value is null, so a null round-trips as an
    // explicit JSON null.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
