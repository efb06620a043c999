/*
 * Reads and writes SeasonTournamentFragment.Tag, made of a required string id, a title object and
 * an extra object, each parsed by its own nested adapter. fromJson collects the three fields in
 * any key order and then requires all of them. toJson writes them back in the order id, title,
 * extra.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object TitleExtraFragmentAdapter : Adapter<SeasonTournamentFragment.Tag> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTournamentFragment.Tag {
      var id: kotlin.String? = null
      var title: TitleFragment.Title? = null
      var extra: TeamData.Extra? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

            1 -> title = DefaultValueAdapter5.obj().fromJson(reader, customScalarAdapters)

            // obj(true) buffers the whole extra object before TagTournamentAdapter reads it, so
            // that adapter can rewind within it. Title uses plain obj() without buffering.
            2 -> extra =
                TagTournamentAdapter.obj(true).fromJson(reader, customScalarAdapters)

            else -> break
         }
      }

      // All three fields are required. They are checked in the order id, title, extra, and the
      // first one found null makes missingField throw.
      return SeasonTournamentFragment.Tag(
         id = id ?: missingField(reader, "id"),
         title = title ?: missingField(reader, "title"),
         extra = extra ?: missingField(reader, "extra")
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonTournamentFragment.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      DefaultValueAdapter5.obj().toJson(writer, customScalarAdapters, value.title)
      writer.name("extra")
      TagTournamentAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
   }

   private val RESPONSE_NAMES: List<String> = listOf("id", "title", "extra")
}
