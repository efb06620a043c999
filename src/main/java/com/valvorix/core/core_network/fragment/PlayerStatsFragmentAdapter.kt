/*
 * Converts one PlayerKeyStatisticFragment.Stat between JSON and Kotlin: a team object and six
 * integer counts. fromJson collects each field into a local as its key appears, then builds Stat,
 * and fails if a required count is missing. toJson writes all seven keys in the fixed order of
 * RESPONSE_NAMES. Only team and saves may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerStatsFragmentAdapter : Adapter<PlayerKeyStatisticFragment.Stat> {
  /**
   * Each name's position is its branch number in fromJson's when, for example goalsScored is index
   * 2. Reordering this list without reordering the branches would put values into the wrong
   * fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("team", "matchesPlayed", "goalsScored",
      "assists", "cleanSheet", "saves", "goalsConceded")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerKeyStatisticFragment.Stat {
    var _team: PlayerKeyStatisticFragment.Team? = null
    var matchesPlayed: Int? = null
    var goalsScored: Int? = null
    var assists: Int? = null
    var cleanSheet: Int? = null
    var saves: Int? = null
    var goalsConceded: Int? = null
    // Keys may arrive in any order. A key seen twice keeps its last value, and any result outside
    // 0 to 6 stops the loop.
    loop@while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _team = TypeFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> matchesPlayed = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> goalsScored = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> assists = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> cleanSheet = IntAdapter.fromJson(reader, customScalarAdapters)
        // saves is the only count read with NullableIntAdapter, so it accepts a JSON null. The
        // other counts go through IntAdapter.
        5 -> saves = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> goalsConceded = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // For example, a response with team null, no saves key and the other five counts yields a Stat
    // with team and saves null. If assists is dropped instead, missingField throws.
    return PlayerKeyStatisticFragment.Stat(
      team = _team,
      matchesPlayed = matchesPlayed ?: missingField(reader, "matchesPlayed"),
      goalsScored = goalsScored ?: missingField(reader, "goalsScored"),
      assists = assists ?: missingField(reader, "assists"),
      cleanSheet = cleanSheet ?: missingField(reader, "cleanSheet"),
      saves = saves,
      goalsConceded = goalsConceded ?: missingField(reader, "goalsConceded")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerKeyStatisticFragment.Stat
  ) {
    writer.name("team")
    TypeFragmentAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.team)
    writer.name("matchesPlayed")
    IntAdapter.toJson(writer, customScalarAdapters, value.matchesPlayed)
    writer.name("goalsScored")
    IntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)
    writer.name("assists")
    IntAdapter.toJson(writer, customScalarAdapters, value.assists)
    writer.name("cleanSheet")
    IntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)
    writer.name("saves")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.saves)
    writer.name("goalsConceded")
    IntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)
  }
}
