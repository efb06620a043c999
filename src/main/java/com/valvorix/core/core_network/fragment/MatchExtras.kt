/*
 * Maps the ItemFragments standings row to and from JSON: ten Int fields, two String fields and a
 * nested team object. fromJson stores each value in a nullable local as its key arrives, in any
 * order. It then checks that all thirteen were seen before building the row. toJson writes the
 * keys back in the same order as RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object MatchExtras : Adapter<com.valvorix.core.core_network.fragment.ItemFragments> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ItemFragments {
    // Each local starts null and is set only when its key is read, so a null left after the loop
    // is treated as a missing field.
    var _currentOutcome: kotlin.String? = null
    var _rankChange: kotlin.Int? = null
    var _played: kotlin.Int? = null
    var _points: kotlin.Int? = null
    var _rank: kotlin.Int? = null
    var _groupName: kotlin.String? = null
    var _goalDiff: kotlin.Int? = null
    var _goalsAgainst: kotlin.Int? = null
    var _goalsFor: kotlin.Int? = null
    var _win: kotlin.Int? = null
    var _loss: kotlin.Int? = null
    var _draw: kotlin.Int? = null
    var _team: com.valvorix.core.core_network.fragment.ItemFragments.ItemField? = null

    while(true) {
      // selectName returns the key's position in RESPONSE_NAMES, so these branch numbers must
      // follow that list. For example, "goalDiff" sits at position 6 and fills _goalDiff.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _currentOutcome = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _rankChange = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _played = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _points = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _rank = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> _groupName = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _goalDiff = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> _goalsAgainst = IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> _goalsFor = IntAdapter.fromJson(reader, customScalarAdapters)
        9 -> _win = IntAdapter.fromJson(reader, customScalarAdapters)
        10 -> _loss = IntAdapter.fromJson(reader, customScalarAdapters)
        11 -> _draw = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj() without buffering reads team straight from the stream into ItemFragmentsAdapter.
        12 -> _team =
            ItemFragmentsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in this order and the first failure throws, so a row lacking both win and
    // draw is reported as missing "win". The JSON key here is current_outcome, while the property
    // is currentOutcome.
    if (_currentOutcome == null) missingField(reader, "current_outcome")
    if (_rankChange == null) missingField(reader, "rankChange")
    if (_played == null) missingField(reader, "played")
    if (_points == null) missingField(reader, "points")
    if (_rank == null) missingField(reader, "rank")
    if (_groupName == null) missingField(reader, "groupName")
    if (_goalDiff == null) missingField(reader, "goalDiff")
    if (_goalsAgainst == null) missingField(reader, "goalsAgainst")
    if (_goalsFor == null) missingField(reader, "goalsFor")
    if (_win == null) missingField(reader, "win")
    if (_loss == null) missingField(reader, "loss")
    if (_draw == null) missingField(reader, "draw")
    if (_team == null) missingField(reader, "team")

      return com.valvorix.core.core_network.fragment.ItemFragments(
      currentOutcome = _currentOutcome,
      rankChange = _rankChange,
      played = _played,
      points = _points,
      rank = _rank,
      groupName = _groupName,
      goalDiff = _goalDiff,
      goalsAgainst = _goalsAgainst,
      goalsFor = _goalsFor,
      win = _win,
      loss = _loss,
      draw = _draw,
      team = _team
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.valvorix.core.core_network.fragment.ItemFragments) {
    // Uses the snake_case key so that fromJson can read the written JSON back.
    writer.name("current_outcome")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentOutcome)
    writer.name("rankChange")
    IntAdapter.toJson(writer, customScalarAdapters, value.rankChange)
    writer.name("played")
    IntAdapter.toJson(writer, customScalarAdapters, value.played)
    writer.name("points")
    IntAdapter.toJson(writer, customScalarAdapters, value.points)
    writer.name("rank")
    IntAdapter.toJson(writer, customScalarAdapters, value.rank)
    writer.name("groupName")
    StringAdapter.toJson(writer, customScalarAdapters, value.groupName)
    writer.name("goalDiff")
    IntAdapter.toJson(writer, customScalarAdapters, value.goalDiff)
    writer.name("goalsAgainst")
    IntAdapter.toJson(writer, customScalarAdapters, value.goalsAgainst)
    writer.name("goalsFor")
    IntAdapter.toJson(writer, customScalarAdapters, value.goalsFor)
    writer.name("win")
    IntAdapter.toJson(writer, customScalarAdapters, value.win)
    writer.name("loss")
    IntAdapter.toJson(writer, customScalarAdapters, value.loss)
    writer.name("draw")
    IntAdapter.toJson(writer, customScalarAdapters, value.draw)
    writer.name("team")
    // team is written without a nullable wrapper, which matches the required team that fromJson
    // enforces.
    ItemFragmentsAdapter.obj().toJson(writer, customScalarAdapters, value.team)
  }

  /**
   * Order matters because fromJson's branches use positions in this list. Inserting a key in the
   * middle would shift every later field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("current_outcome", "rankChange",
      "played", "points", "rank", "groupName", "goalDiff", "goalsAgainst", "goalsFor", "win",
      "loss", "draw", "team")
}
