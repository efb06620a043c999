/*
 * Converts a season record with start date, end date, name and a list of tournament references
 * between JSON and GetPlayerSeasonsForStatQuery.Season. fromJson collects each field into a local
 * as its name is met, then checks all four before building the object. toJson writes the same four
 * names in fixed order and hands each list element to TournamentRefAdapter through obj() and
 * list().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.SeasonWithTournament

object SeasonDetailsAdapter : Adapter<GetPlayerSeasonsForStatQuery.Season> {
  /**
   * The position of each name is its branch number in the when of fromJson, so this order and
   * those branches must change together.
   */
  private val RESPONSE_NAMES = listOf("startDate", "endDate", "name", "seasonWithTournaments")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerSeasonsForStatQuery.Season {
    var startDate: String? = null
    var endDate: String? = null
    var name: String? = null
    var seasonWithTournaments: List<SeasonWithTournament>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each array element is read as a nested object by TournamentRefAdapter, with obj()
        // opening and closing that object around it.
        3 -> seasonWithTournaments = TournamentRefAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns, so the compiler treats all four locals as non-null at the
    // constructor. For example, JSON with startDate, endDate and name but no seasonWithTournaments
    // passes three checks and fails on the fourth.
    if (startDate == null) {
      missingField(reader, "startDate")
    }
    if (endDate == null) {
      missingField(reader, "endDate")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (seasonWithTournaments == null) {
      missingField(reader, "seasonWithTournaments")
    }

    return GetPlayerSeasonsForStatQuery.Season(
      startDate = startDate,
      endDate = endDate,
      name = name,
      seasonWithTournaments = seasonWithTournaments,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerSeasonsForStatQuery.Season) {
    writer.name("startDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("seasonWithTournaments")
    TournamentRefAdapter.obj().list().toJson(writer, customScalarAdapters, value.seasonWithTournaments)
  }
}
