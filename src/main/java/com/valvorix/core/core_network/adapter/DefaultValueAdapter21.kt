/*
 * Reads and writes GetTeamSeasonsQuery.InterfaceTitle as JSON with a single optional string,
 * defaultValue. Both directions work on the fields of an object the caller has already entered:
 * fromJson loops over keys until selectName reports none left, and writeValue emits the name
 * followed by the value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamSeasonsQuery

public object DefaultValueAdapter21 : Adapter<GetTeamSeasonsQuery.InterfaceTitle> {
  private val RESPONSE_KEYS: List<String> = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamSeasonsQuery.InterfaceTitle {
    var `defaultValue`: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // NullableStringAdapter turns a JSON null into a Kotlin null, so an absent key and an
        // explicit null give the same result.
        0 -> `defaultValue` =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTeamSeasonsQuery.InterfaceTitle(
        defaultValue = `defaultValue`
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: GetTeamSeasonsQuery.InterfaceTitle) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: GetTeamSeasonsQuery.InterfaceTitle
  ) {
    // The key is written even when the value is null, giving "defaultValue": null.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }}
