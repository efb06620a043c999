/*
 * Maps a MatchWidgetTeamDetailFragment Lineup to and from JSON. It holds a required Boolean read
 * by BooleanAdapter and an optional Player read by UserFieldsAdapter. The keys may arrive in any
 * order: each one goes into a local variable, and the Lineup is built only after the loop ends.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.MatchWidgetTeamDetailFragment.Lineup
import com.valvorix.core.core_network.fragment.MatchWidgetTeamDetailFragment.Player
import java.io.IOException

/**
 * Reads and writes a Lineup as a JSON object with the keys "lineupStarting" and "player".
 */
object LineupPlayerAdapter2 : Adapter<Lineup> {
  /**
   * Index 0 is lineupStarting and index 1 is player, matching the branches of the when in
   * fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("lineupStarting", "player")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Lineup {
    var _lineupStarting: Boolean? = null
    var _player: Player? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _lineupStarting = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null and an absent "player" key both leave _player null, and Lineup accepts that.
        1 -> _player = UserFieldsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only lineupStarting is required; when the key never appeared, missingField throws instead of
    // building a Lineup.
    return Lineup(
      lineupStarting = _lineupStarting ?: missingField(reader, "lineupStarting"),
      player = _player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Lineup,
  ) {
    writer.name("lineupStarting")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.lineupStarting)
    // player is always written, as null when there is none, so the output always carries both
    // keys.
    writer.name("player")
    UserFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
  }
}
