/*
 * Maps an object with a single required "url" field to and from TagPersonInfoFragment.Logo,
 * keeping the value untyped.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object UrlFragmentAdapter : Adapter<TagPersonInfoFragment.Logo> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.Logo {
      var url: kotlin.Any? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // AnyAdapter reads whatever JSON value sits under "url" (a string, number, boolean,
            // list or map) into a Kotlin Any without checking its shape.
            0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)

            else -> break
         }
      }

      // An absent url, or a JSON null read as null, leaves url null, and missingField then throws.
      return TagPersonInfoFragment.Logo(
         url = url ?: missingField(reader, "url")
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonInfoFragment.Logo) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
   }

   private val RESPONSE_NAMES: List<String> = listOf("url")
}
