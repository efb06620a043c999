/*
 * Reads and writes SearchTagModelFragment.OnStatPlayer, made of a required string id and an
 * optional currentClub object parsed by TagAdapter2. fromJson walks the object's keys once and
 * then checks the required field. toJson emits the same two keys in RESPONSE_NAMES order without
 * opening or closing an object, so the caller supplies the braces.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerClubFragmentAdapter : Adapter<SearchTagModelFragment.OnStatPlayer> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.OnStatPlayer {
      var id: kotlin.String? = null
      var currentClub: SearchTagModelFragment.CurrentClub? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

            // nullable() turns a JSON null for currentClub into a Kotlin null instead of passing
            // it to the object adapter.
            1 ->
               currentClub =
                   TagAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)

            else -> break
         }
      }

      // Only id is required: a missing id throws through missingField, while an absent or null
      // currentClub stays null.
      return SearchTagModelFragment.OnStatPlayer(
         id = id ?: missingField(reader, "id"),
         currentClub = currentClub
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagModelFragment.OnStatPlayer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("currentClub")
      TagAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.currentClub)
   }

   private val RESPONSE_NAMES: List<String> = listOf("id", "currentClub")
}
