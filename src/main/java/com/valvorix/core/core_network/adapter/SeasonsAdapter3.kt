/*
 * Reads and writes GetTeamTopPlayersStatsQuery.HomeTournamentTeamSeasonRaw, which holds one
 * required seasons array whose elements are GetTeamTopPlayersStatsQuery.Season objects handled by
 * RankingEntryAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

object SeasonsAdapter3 : Adapter<GetTeamTopPlayersStatsQuery.HomeTournamentTeamSeasonRaw> {
  private val fieldNames = listOf(
    "seasons"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTopPlayersStatsQuery.HomeTournamentTeamSeasonRaw {
    var _seasons: List<GetTeamTopPlayersStatsQuery.Season>? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // RankingEntryAdapter reads each array element through obj(), and list() collects the
        // results in array order; an empty array yields an empty list, not null.
        0 -> _seasons = RankingEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only a seasons key that never appeared leaves _seasons null and reaches missingField, which
    // fails the read.
    return GetTeamTopPlayersStatsQuery.HomeTournamentTeamSeasonRaw(
      seasons = _seasons ?: missingField(reader, "seasons")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTopPlayersStatsQuery.HomeTournamentTeamSeasonRaw) {
    writer.name("seasons")
    RankingEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.seasons)
  }
}
