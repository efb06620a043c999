/*
 * Reads and writes a TagPlayerRecommendationInfoFragment Nationality, whose one required key
 * "picture" holds a PictureFragment.Picture object handled by MainValueAdapter2. fromJson keeps
 * that object while scanning keys and fails through missingField if "picture" never came. toJson
 * writes the key and its nested object into an object its caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.TagPlayerRecommendationInfoFragment.Nationality
import com.valvorix.core.core_network.fragment.TagPlayerRecommendationInfoFragment.Picture
import java.io.IOException

object PictureAdapter3 : Adapter<Nationality> {
  private val RESPONSE_NAMES: List<String> = listOf("picture")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nationality {
    var _picture: PictureFragment.Picture? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested picture object around MainValueAdapter2's reads and
        // writes.
        0 -> _picture = MainValueAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Nationality(
      picture = _picture ?: missingField(reader, "picture")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Nationality,
  ) {
    writer.name("picture")
    MainValueAdapter2.obj().toJson(writer, customScalarAdapters, value.picture)
  }
}
