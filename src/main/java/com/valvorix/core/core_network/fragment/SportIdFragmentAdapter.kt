/*
 * Maps an object with one required "id" field, decoded by SportIDAdapter into the SportID type, to
 * and from PostContentFragment.MainSport.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object SportIdFragmentAdapter : Adapter<PostContentFragment.MainSport> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFragment.MainSport {
      var id: SportID? = null
      while (true) {
         // Index 0 is "id". selectName skips any other key and returns -1 at the object's end,
         // which breaks the loop, so key order and extra keys do not matter.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = SportIDAdapter.fromJson(reader, customScalarAdapters)

            else -> break
         }
      }

      // A missing id throws via missingField rather than producing a MainSport.
      return PostContentFragment.MainSport(
         id = id ?: missingField(reader, "id")
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFragment.MainSport) {
      writer.name("id")
      SportIDAdapter.toJson(writer, customScalarAdapters, value.id)
   }

   private val RESPONSE_NAMES: List<String> = listOf("id")
}
