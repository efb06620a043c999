/*
 * Converts an object holding one required "picture" field to and from
 * StatManagerFragment.Nationality. The nested picture object is handed to MainImageAdapter wrapped
 * with obj(), which handles that object's own braces.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object PictureFragmentAdapter : Adapter<StatManagerFragment.Nationality> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatManagerFragment.Nationality {
      var picture: PictureFragment.Picture? = null
      while (true) {
         // selectName returns 0 for "picture" and skips keys not in RESPONSE_NAMES. At the end of
         // the object it returns -1, which ends the loop.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> picture = MainImageAdapter.obj().fromJson(reader, customScalarAdapters)

            else -> break
         }
      }

      // If "picture" never appeared, missingField throws instead of a value being built.
      return StatManagerFragment.Nationality(
         picture = picture ?: missingField(reader, "picture")
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatManagerFragment.Nationality) {
      writer.name("picture")
      MainImageAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
   }

   private val RESPONSE_NAMES: List<String> = listOf("picture")
}
