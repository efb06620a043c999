/*
 * Maps a PictureMain to and from a JSON object whose only field, main, is a required string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object MainAdapter5 : Adapter<TagPlayerRecommendationInfoFragment.PictureMain> {
  private val RESPONSE_NAMES: List<String> = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagPlayerRecommendationInfoFragment.PictureMain {
    var main: String? = null
    // Field 0 is main; any other selectName result, such as the end of the object, stops the loop.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If main never appeared it is still null here, and missingField fails the whole read with an
    // error naming the field instead of building an object.
    return TagPlayerRecommendationInfoFragment.PictureMain(
      main = main ?: missingField(reader, "main")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPlayerRecommendationInfoFragment.PictureMain
  ) {
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
