/*
 * Maps a picture object between JSON and CountryFragment.Picture, whose single required field main
 * is a string read and written through StringAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object MainAdapter6 : Adapter<CountryFragment.Picture> {
  private val RESPONSE_NAMES: List<String> = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryFragment.Picture {
    var main: String? = null

    while(true) {
      // Only "main" is matched, at index 0; other keys are passed over, and the loop stops when
      // selectName finds no further match.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response whose picture lacks main makes missingField throw rather than yield a Picture.
    return CountryFragment.Picture(
      main = main ?: missingField(reader, "main")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountryFragment.Picture,
  ) {
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
