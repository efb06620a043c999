/*
 * Converts TagPersonInfoFragment.Title to and from JSON; its only value is an optional
 * defaultValue string. fromJson scans the object's keys, and toJson writes that one key back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultValueAdapter8 : Adapter<TagPersonInfoFragment.Title> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.Title {
    // Stays null when the key is absent or holds JSON null, because no presence check follows the
    // loop, and that null goes straight into Title.
    var _defaultValue: kotlin.String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

      return TagPersonInfoFragment.Title(
      defaultValue = _defaultValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TagPersonInfoFragment.Title) {
    // The key is written even when defaultValue is null, giving "defaultValue": null.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }

  private val RESPONSE_NAMES: List<String> = listOf("defaultValue")
}
