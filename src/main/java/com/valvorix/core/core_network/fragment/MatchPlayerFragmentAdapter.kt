/*
 * Maps MatchEvents.OnStatInjury to and from JSON through three optional fields: player, team and
 * matchTime. fromJson fills one local for each name index, in whatever order the response gives
 * them, and then builds the object. toJson writes the three names in a fixed order. The player
 * object goes through TypenameWithValueAdapter wrapped by obj and nullable, so a null player
 * passes through in both directions.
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

public object MatchPlayerFragmentAdapter : Adapter<MatchEvents.OnStatInjury> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "player",
    "team",
    "matchTime"
  )

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): MatchEvents.OnStatInjury {
    var _player: MatchEvents.Player? = null
    var _team: String? = null
    var _matchTime: Int? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) reads player as a nested JSON object, and the true flag selects the buffered
        // form. nullable turns a JSON null into a null player without calling the inner adapter.
        0 -> _player = TypenameWithValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> _team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There are no missingField checks here, so any of the three fields may be absent and stays
    // null in the result.
    return MatchEvents.OnStatInjury(
      player = _player,
      team = _team,
      matchTime = _matchTime
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchEvents.OnStatInjury,
  ) {
    writer.name("player")
    // This uses the same wrapped adapter as fromJson, so the written player object has the shape
    // that fromJson expects to read.
    TypenameWithValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
    writer.name("team")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)
    writer.name("matchTime")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)
  }
}
