/*
 * Maps a StatTournament to and from a JSON object: fromJson gathers the two known fields in
 * whatever order they arrive and then builds the value, while toJson writes them back in a fixed
 * order. Neither method opens or closes braces, so an obj() wrapper supplies them, as is done here
 * for SeasonAdapter7.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.StatTournament

object CompetitionFormatAdapter : Adapter<StatTournament> {
  /**
   * selectName returns an index into this list, so the order of names must match the numbered when
   * branches.
   */
  val RESPONSE_NAMES = listOf("competitionFormat", "seasonsFixtures")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatTournament {
    var competitionFormat: String? = null
    var seasonsFixtures: List<SeasonsFixture?>? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
        // The outer nullable allows a null list and the inner one allows null items, so [null,
        // {...}] yields two entries, the first of them null.
        1 -> seasonsFixtures = SeasonAdapter7.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing competitionFormat makes missingField throw, while an absent seasonsFixtures just
    // stays null.
    return StatTournament(
      competitionFormat = competitionFormat ?: missingField(reader, "competitionFormat"),
      seasonsFixtures = seasonsFixtures
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: StatTournament) {
    writer.name("competitionFormat")
    StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
    writer.name("seasonsFixtures")
    SeasonAdapter7.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.seasonsFixtures)
  }
}
