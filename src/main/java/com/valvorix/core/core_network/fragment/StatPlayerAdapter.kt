/*
 * Converts one lineup entry object to LineupEntry and back, covering nine keys of scalar, enum,
 * list and nested-object types. Reading collects each key into a nullable local as it appears, in
 * any order, then checks that the five required keys were present. Nested values go to other
 * adapters wrapped in obj, list and nullable to match their shape. Writing emits all nine keys in
 * a fixed order into an object the caller has opened, so null optional values are written as
 * explicit nulls.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.SubstitutionEventFragment.Substitution as PlayerSubstitution
import com.valvorix.core.core_network.fragment.MatchSquadLineUpListFragment.StatListBlock as StatGroup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.StatTypePlayer
import com.valvorix.core.core_network.type.adapter.StatTypePlayerAdapter

object StatPlayerAdapter : Adapter<LineupEntry> {
  /**
   * Positions in this list are the indices matched in the when below, so adding or reordering a
   * key means changing both together.
   */
  private val FIELD_NAMES = listOf(
    "startXIPrevMatch",
    "statListBlocks",
    "captain",
    "jersey_number",
    "type",
    "lineupStarting",
    "substitutions",
    "coordinates",
    "player"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LineupEntry {
    var startXIPrevMatch: Boolean? = null
    var statListBlocks: List<StatGroup>? = null
    var captain: Boolean? = null
    var jersey_number: String? = null
    var type: StatTypePlayer? = null
    var lineupStarting: Boolean? = null
    var substitutions: List<PlayerSubstitution>? = null
    var coordinates: Coordinates? = null
    var player: MatchSquadLineUpListFragment.Player? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> startXIPrevMatch = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // statListBlocks must be a non-null list of non-null objects, unlike substitutions, whose
        // list may be null as a whole.
        1 -> statListBlocks = LogoStatAdapter.obj().list().fromJson(reader, customScalarAdapters)
        // captain uses the nullable adapter, so both an explicit null and an absent key leave it
        // null.
        2 -> captain = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> jersey_number = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> type = StatTypePlayerAdapter.fromJson(reader, customScalarAdapters)
        5 -> lineupStarting = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> substitutions =
            PlayerSubstitutionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        7 -> coordinates =
            VerticalAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) reads the player object through a buffer, which an adapter needs if it rewinds
        // to reread the object.
        8 -> player = TypenameFragmentAdapter15.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // startXIPrevMatch, statListBlocks, jersey_number, type and lineupStarting are required and
    // raise a missing-field error when absent; the other four may be null.
    return LineupEntry(
      startXIPrevMatch = startXIPrevMatch ?: missingField(reader, "startXIPrevMatch"),
      statListBlocks = statListBlocks ?: missingField(reader, "statListBlocks"),
      captain = captain,
      jersey_number = jersey_number ?: missingField(reader, "jersey_number"),
      type = type ?: missingField(reader, "type"),
      lineupStarting = lineupStarting ?: missingField(reader, "lineupStarting"),
      substitutions = substitutions,
      coordinates = coordinates,
      player = player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LineupEntry
  ) {
    writer.name("startXIPrevMatch")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.startXIPrevMatch)
    writer.name("statListBlocks")
    LogoStatAdapter.obj().list().toJson(writer, customScalarAdapters, value.statListBlocks)
    writer.name("captain")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.captain)
    writer.name("jersey_number")
    StringAdapter.toJson(writer, customScalarAdapters, value.jersey_number)
    writer.name("type")
    StatTypePlayerAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("lineupStarting")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.lineupStarting)
    writer.name("substitutions")
    PlayerSubstitutionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.substitutions)
    writer.name("coordinates")
    VerticalAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
    writer.name("player")
    TypenameFragmentAdapter15.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
  }
}
