/*
 * Maps a one-field JSON object {"main": string} to and from PictureFragment.Picture, failing on
 * read when "main" is missing.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object MainSrcAdapter : Adapter<PictureFragment.Picture> {
  private val responseNames: List<String> = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PictureFragment.Picture {
    var main: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> main = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The check runs after the loop, so the object has been consumed when missingField throws;
    // {"main":"a.png"} gives Picture(main="a.png").
    val main_ = main
    if (main_ == null) {
      missingField(reader, "main")
    }

    return PictureFragment.Picture(
      main = main_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PictureFragment.Picture
  ) {
    // Writes only the "main" pair; the caller opens and closes the object around it.
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
