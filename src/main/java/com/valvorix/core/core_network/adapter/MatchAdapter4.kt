package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery

/**
 * Converts GetMatchTableTabDataQuery.StatMatch, which has four fields. round and season are
 * required, while home and away are nullable. Each field has its own nested adapter. fromJson
 * fills local variables in whatever key order the JSON uses, then checks the required ones at the
 * end. toJson writes them in a fixed order: round, season, home, away.
 */
object MatchAdapter4 : Adapter<GetMatchTableTabDataQuery.StatMatch> {
  private val RESPONSE_NAMES = listOf("round", "season", "home", "away")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): GetMatchTableTabDataQuery.StatMatch {
    var _round: GetMatchTableTabDataQuery.Round? = null
    var _season: GetMatchTableTabDataQuery.Season? = null
    var _home: GetMatchTableTabDataQuery.Home? = null
    var _away: GetMatchTableTabDataQuery.Away? = null
    // Keys can arrive in any order, because selectName maps each name to its index in
    // RESPONSE_NAMES. For example, "away" gives 3 and "round" gives 0. The value -1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // round is parsed through a buffered wrapper, so its adapter can replay the nested object.
        // season uses a plain obj().
        0 -> _round = TypenameFragmentAdapter28.obj(true).fromJson(reader, customScalarAdapters)
        1 -> _season = TournamentSeasonAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> _home =
            TeamWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> _away =
            TeamAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only round and season go through missingField, so leaving out either one throws. home and
    // away can be absent or null and simply stay null.
    return GetMatchTableTabDataQuery.StatMatch(
      round = _round ?: missingField(reader, "round"),
      season = _season ?: missingField(reader, "season"),
      home = _home,
      away = _away
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMatchTableTabDataQuery.StatMatch
  ) {
    writer.name("round")
    TypenameFragmentAdapter28.obj(true).toJson(writer, customScalarAdapters, value.round)
    writer.name("season")
    TournamentSeasonAdapter.obj().toJson(writer, customScalarAdapters, value.season)
    writer.name("home")
    TeamWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.home)
    writer.name("away")
    // Because of nullable(), a null away is written as JSON null under its key.
    TeamAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.away)
  }
}
