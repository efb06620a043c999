/*
 * fromJson collects the four keys, in any order, into nullable locals and then builds
 * RedCardFragment without calling missingField, so an empty object yields all nulls. toJson writes
 * the keys back in list order and emits JSON null for any absent value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes RedCardFragment (a match player event): the player, the team and the minute;
 * every field may be null.
 */
object MatchPlayerEventFragmentAdapter : Adapter<RedCardFragment> {
  private val RESPONSE_NAMES = listOf("player", "team", "matchTime", "stoppageMin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RedCardFragment {
    var player: RedCardFragment.Player? = null
    var team: String? = null
    var matchTime: Int? = null
    var stoppageMin: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the player object in memory before RedCardPlayerAdapter sees it, so
        // that adapter can rewind over it and read it again.
        0 -> player = RedCardPlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Example: {"matchTime":45,"stoppageMin":2} gives matchTime 45 and stoppageMin 2, with
        // player and team left null.
        2 -> matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> stoppageMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RedCardFragment(
      player = player,
      team = team,
      matchTime = matchTime,
      stoppageMin = stoppageMin,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RedCardFragment,
  ) {
    writer.name("player")
    // All four names are always written; nullable() turns a null player into JSON null.
    RedCardPlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
    writer.name("team")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)
    writer.name("matchTime")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)
    writer.name("stoppageMin")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
  }
}
