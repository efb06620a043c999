/*
 * Maps the home tournament of the team matches filter query, whose only field is an optional
 * nested season object handled by ShortNameAdapter. The reader must already be inside the home
 * tournament object; obj() manages the braces of the nested season and nullable() lets it be JSON
 * null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

object NearestSeasonHolderAdapter : Adapter<GetTeamMatchesTabFiltersDataQuery.HomeTournament> {
  private val RESPONSE_NAMES = listOf("nearestSeason")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamMatchesTabFiltersDataQuery.HomeTournament {
    var nearestSeason: GetTeamMatchesTabFiltersDataQuery.NearestSeason? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a Kotlin null before obj() would try to open an
        // object.
        0 -> nearestSeason = ShortNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required here, so an empty object yields a HomeTournament whose nearestSeason is
    // null.
    return GetTeamMatchesTabFiltersDataQuery.HomeTournament(
      nearestSeason = nearestSeason
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTeamMatchesTabFiltersDataQuery.HomeTournament,
  ) {
    writer.name("nearestSeason")
    // A null nearestSeason is written as JSON null, not left out, so the key is always present.
    ShortNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.nearestSeason)
  }
}
