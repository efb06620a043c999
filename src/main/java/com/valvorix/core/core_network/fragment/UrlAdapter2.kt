/*
 * Maps a JSON object's required url value, read as any JSON type, onto the main string of
 * LogoFragment.Logo, and writes main back under the url name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object UrlAdapter2 : Adapter<LogoFragment.Logo> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoFragment.Logo {
    var url: Any? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The value is turned into text with toString, so a string stays unchanged and any other JSON
    // value is kept in its toString form. An absent url ends in missingField.
    return LogoFragment.Logo(
      main = (url ?: missingField(reader, "url")).toString()
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LogoFragment.Logo,
  ) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
