/*
 * Converts a GetTagTeamHeaderDataByIdQuery.ItemTitle to and from JSON through one nullable string
 * field, defaultValue. fromJson reads the fields of an object the caller has already opened, and
 * toJson writes into an object the caller opens and closes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

public object DefaultValueOptionAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.ItemTitle> {
  /**
   * selectName returns a position in this list, so defaultValue must stay at index 0 to match the
   * branch below.
   */
  private val RESPONSE_NAMES = listOf("defaultValue")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.ItemTitle {
    var defaultValue: String? = null

    // The loop ends when selectName returns anything other than 0; a missing key and a JSON null
    // both leave defaultValue null, so {} and {"defaultValue": null} build the same ItemTitle.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTagTeamHeaderDataByIdQuery.ItemTitle(
      defaultValue = defaultValue
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTeamHeaderDataByIdQuery.ItemTitle
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
