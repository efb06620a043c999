/*
 * Converts a GetTeamTopPlayersStatsQuery.Season to and from JSON. A season has two strings, a
 * nested tournament object and a list of player stat objects. fromJson fills one local per field
 * in whatever order the keys arrive, then checks that each one is present. toJson writes them in
 * the order given in RESPONSE_NAMES.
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
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery

public object RankingEntryAdapter : Adapter<GetTeamTopPlayersStatsQuery.Season> {
  /**
   * The list position of each name is the index matched in fromJson: 0 id, 1 shortName, 2
   * tournament, 3 rankingPlayerStat.
   */
  private val RESPONSE_NAMES = listOf("id", "shortName", "tournament", "rankingPlayerStat")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTopPlayersStatsQuery.Season {
    var id: String? = null
    var shortName: String? = null
    var tournament: GetTeamTopPlayersStatsQuery.Tournament? = null
    var rankingPlayerStat: List<GetTeamTopPlayersStatsQuery.RankingPlayerStat>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
        // IdNameAdapter is wrapped in obj() so it takes the whole nested tournament object.
        2 -> tournament = IdNameAdapter.obj().fromJson(reader, customScalarAdapters)
        // list() reads a JSON array, and obj(true) buffers each element so TypenameBlockAdapter
        // can read that element more than once.
        3 -> rankingPlayerStat =
            TypenameBlockAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required. An object that lacks tournament makes missingField throw, but
    // an empty array gives rankingPlayerStat = emptyList(), because only a missing value counts as
    // missing.
    return GetTeamTopPlayersStatsQuery.Season(
      id = id ?: missingField(reader, "id"),
      shortName = shortName ?: missingField(reader, "shortName"),
      tournament = tournament ?: missingField(reader, "tournament"),
      rankingPlayerStat = rankingPlayerStat ?: missingField(reader, "rankingPlayerStat")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamTopPlayersStatsQuery.Season
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.id)
    writer.name("shortName")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.shortName)
    writer.name("tournament")
    IdNameAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
    writer.name("rankingPlayerStat")
    // Each list element is written with the same buffered-object wrapping that was used to read
    // it.
    TypenameBlockAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.rankingPlayerStat)
  }
}
