/*
 * Converts a YellowCardFragment to and from a JSON object with four fields, every one of them
 * optional: a nested player object, a team string and two integers for the match time and stoppage
 * minutes. fromJson picks each field by its position in RESPONSE_NAMES, and toJson writes all four
 * back in that order, writing null where a value is missing.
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

object MatchEventAdapter : Adapter<YellowCardFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("player", "team", "matchTime", "stoppageMin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YellowCardFragment {
    var player: YellowCardFragment.YellowCardPlayer? = null
    var team: String? = null
    var matchTime: Int? = null
    var stoppageMin: Int? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested player object before TypenameFragmentAdapter11 reads it,
        // and nullable lets a JSON null come back as a null player.
        0 -> player = TypenameFragmentAdapter11.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        1 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> stoppageMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so an empty object gives a fragment with all four values null.
    return YellowCardFragment(
      player = player,
      team = team,
      matchTime = matchTime,
      stoppageMin = stoppageMin
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YellowCardFragment
  ) {
    writer.name("player")
    TypenameFragmentAdapter11.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.player)

    writer.name("team")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)

    writer.name("matchTime")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)

    writer.name("stoppageMin")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
  }
}
