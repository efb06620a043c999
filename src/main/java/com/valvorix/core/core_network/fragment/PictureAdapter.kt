/*
 * Converts TagPersonInfoFragment.OnStatPlayer, whose one required field is a nested picture
 * object, and hands that object to MainFragmentAdapter in both directions.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object PictureAdapter : Adapter<TagPersonInfoFragment.OnStatPlayer> {
  private val RESPONSE_NAMES: List<String> = listOf("picture")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.OnStatPlayer {
    var picture: TagPersonInfoFragment.Picture? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj() enters and leaves the nested picture object around MainFragmentAdapter's reads.
        0 -> picture = MainFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent picture field ends the read in missingField.
    return TagPersonInfoFragment.OnStatPlayer(
      picture = picture ?: missingField(reader, "picture")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonInfoFragment.OnStatPlayer,
  ) {
    writer.name("picture")
    // The same obj() wrapper writes the opening and closing of the nested object around the fields
    // of the inner adapter.
    MainFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
  }
}
