/*
 * Reads and writes a Title as a JSON object holding one optional defaultValue string; fromJson
 * fills it from the object's fields and toJson writes it back under the same name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultValueAdapter14 : Adapter<TagTeamInfoFragment.Title> {
  private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagTeamInfoFragment.Title {
    var defaultValue: String? = null
    // selectName gives 0 when the next field is defaultValue; any other result, including the end
    // of the object, leaves the loop, so an absent field keeps null.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TagTeamInfoFragment.Title(
      defaultValue = defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagTeamInfoFragment.Title
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
