/*
 * Maps a chat message avatar between JSON and ChatMessageFragment.Avatar, whose one required field
 * url is carried as Any through AnyAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object UrlAdapter6 : Adapter<ChatMessageFragment.Avatar> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageFragment.Avatar {
    var url: Any? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // AnyAdapter accepts any JSON value here, so url may come back as a string, number,
        // boolean, map or list.
        0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the url key never appears, missingField throws.
    return ChatMessageFragment.Avatar(
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatMessageFragment.Avatar,
  ) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
