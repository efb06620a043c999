/*
 * Converts a penalty shootout entry between JSON and PenaltyFragment. Every field is nullable, so
 * fromJson never raises missingField. An absent key and an explicit null both give null, and an
 * empty object gives a PenaltyFragment with all five fields null. toJson writes all five keys each
 * time and emits null for empty ones.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus
import com.valvorix.core.core_network.type.adapter.StatPenaltyShootoutStatusAdapter

public object PenaltyShootoutAdapter : Adapter<PenaltyFragment> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PenaltyFragment {
    var player: PenaltyFragment.Player? = null
    var status: StatPenaltyShootoutStatus? = null
    var team: String? = null
    var matchTime: Int? = null
    var stoppageMin: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The player object is buffered before TypenameWithKgFragmentAdapter reads it, so that
        // adapter can rewind within it.
        0 ->
            player =
                    Adapters.nullable(Adapters.obj(TypenameWithKgFragmentAdapter,
                    true)).fromJson(reader, customScalarAdapters)
        // status goes through the enum adapter for StatPenaltyShootoutStatus, wrapped so that a
        // JSON null yields null.
        1 ->
            status =
                    Adapters.nullable(StatPenaltyShootoutStatusAdapter).fromJson(reader,
                    customScalarAdapters)
        2 -> team = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // matchTime and stoppageMin are kept as separate integers; for example, matchTime 90 with
        // stoppageMin 3 stays as two values, and nothing is summed here.
        3 -> matchTime = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> stoppageMin = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PenaltyFragment(
      player = player,
      status = status,
      team = team,
      matchTime = matchTime,
      stoppageMin = stoppageMin,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PenaltyFragment,
  ) {
    writer.name("player")
    Adapters.nullable(Adapters.obj(TypenameWithKgFragmentAdapter,
                    true)).toJson(writer, customScalarAdapters, value.player)

    writer.name("status")
    Adapters.nullable(StatPenaltyShootoutStatusAdapter).toJson(writer, customScalarAdapters,
        value.status)

    writer.name("team")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)

    writer.name("matchTime")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)

    writer.name("stoppageMin")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "player",
    "status",
    "team",
    "matchTime",
    "stoppageMin",
  )
}
