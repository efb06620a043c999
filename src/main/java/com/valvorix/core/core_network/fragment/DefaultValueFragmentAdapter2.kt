/*
 * Converts NewsContentFragment.Title to and from JSON through the Apollo adapter contract.
 * fromJson reads the single defaultValue field from the current object, and toJson writes it back
 * under the same name. The field is nullable, so a missing or null value gives a Title whose
 * defaultValue is null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DefaultValueFragmentAdapter2 : Adapter<NewsContentFragment.Title> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "defaultValue"
  )

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): NewsContentFragment.Title {
    var _defaultValue: String? = null
    while(true) {
      // selectName returns the position of the next name in RESPONSE_NAMES, which is 0 for
      // defaultValue, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NewsContentFragment.Title(
      defaultValue = _defaultValue
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsContentFragment.Title,
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
