/*
 * Reads and writes a PostMainFeedFragment MainPhoto whose required "webp" entry may be any JSON
 * value, carried as Any through AnyAdapter. fromJson fails through missingField when the key never
 * arrived, and toJson writes the key back inside the caller's open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.MainPhoto
import java.io.IOException

object WebpAdapter3 : Adapter<MainPhoto> {
  private val RESPONSE_NAMES: List<String> = listOf("webp")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainPhoto {
    var _webp: Any? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // AnyAdapter keeps the value in whatever shape it has, whether object, array, string or
        // number, rather than in a typed model.
        0 -> _webp = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return MainPhoto(
      webp = _webp ?: missingField(reader, "webp")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MainPhoto,
  ) {
    writer.name("webp")
    AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
  }
}
