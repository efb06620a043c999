/*
 * Converts the CurrentSeason of the tournament teaser matches query, which holds one optional
 * teaser object read and written by PageLinksAdapter2.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery.CurrentSeason
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery.Teaser

object TeaserAdapter4 : Adapter<CurrentSeason> {
  private val RESPONSE_NAMES = listOf("teaser")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentSeason {
    var teaser: Teaser? = null
    // The loop ends once selectName returns no index in RESPONSE_NAMES; a missing teaser key
    // leaves teaser null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> teaser = PageLinksAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CurrentSeason(
      teaser = teaser
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentSeason,
  ) {
    // A null teaser still writes the "teaser" key, followed by JSON null.
    writer.name("teaser")
    PageLinksAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)
  }
}
