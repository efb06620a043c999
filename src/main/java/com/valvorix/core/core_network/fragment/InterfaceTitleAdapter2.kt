/*
 * Reads and writes the OnTagTeamExtra part of TagTeamInfoFragment, whose only key is an optional
 * "interfaceTitle" object handled by DefaultValueAdapter13. There is no missingField check, so
 * fromJson builds a result even from an object with no keys.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment.InterfaceTitle
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment.OnTagTeamExtra
import java.io.IOException

object InterfaceTitleAdapter2 : Adapter<OnTagTeamExtra> {
  private val RESPONSE_NAMES: List<String> = listOf("interfaceTitle")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTagTeamExtra {
    var _interfaceTitle: InterfaceTitle? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null through as a Kotlin null, which gives the same result as an
        // absent key.
        0 -> _interfaceTitle = DefaultValueAdapter13.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OnTagTeamExtra(
      interfaceTitle = _interfaceTitle
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnTagTeamExtra,
  ) {
    // The key is always written, so an object that had no title is written back as
    // "interfaceTitle": null.
    writer.name("interfaceTitle")
    DefaultValueAdapter13.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
  }
}
