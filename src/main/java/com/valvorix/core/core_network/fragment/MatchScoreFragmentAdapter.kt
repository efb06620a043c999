/*
 * Converts MatchTeamFragment to and from JSON. score and penaltyScore are required integers, and
 * team is an optional nested object handled by MatchTeamFragmentAdapter. fromJson gathers the
 * three fields by name index and checks the required ones only when it builds the result. toJson
 * writes score, penaltyScore and team in that order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object MatchScoreFragmentAdapter : Adapter<MatchTeamFragment> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "score",
    "penaltyScore",
    "team"
  )

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): MatchTeamFragment {
    var _score: Int? = null
    var _penaltyScore: Int? = null
    var _team: MatchTeamFragment.Team? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _penaltyScore =
            IntAdapter.fromJson(reader, customScalarAdapters)
        // Called with no argument, obj() takes its default unbuffered form, unlike the player
        // field in MatchPlayerFragmentAdapter.
        2 -> _team = MatchTeamFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both integers go through missingField when they are absent. A response with score 2 but no
    // penaltyScore fails at this point instead of defaulting to 0, and only team may stay null.
    return MatchTeamFragment(
      score = _score ?: missingField(reader, "score"),
      penaltyScore = _penaltyScore ?: missingField(reader, "penaltyScore"),
      team = _team
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchTeamFragment,
  ) {
    writer.name("score")
    IntAdapter.toJson(writer, customScalarAdapters, value.score)
    writer.name("penaltyScore")
    IntAdapter.toJson(writer, customScalarAdapters, value.penaltyScore)
    writer.name("team")
    MatchTeamFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
  }
}
