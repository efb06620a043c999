/*
 * Converts GetMatchHeaderQuery.AwayWithStat between JSON and its model. score and penaltyScore are
 * required integers, and team and stat are optional objects. fromJson collects the four fields in
 * any order and then insists on the two integers. toJson writes all four keys in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery

object ScoreAdapter2 : Adapter<GetMatchHeaderQuery.AwayWithStat> {
  /**
   * Each index in this list is the branch number in fromJson: 0 is score, 1 is penaltyScore, 2 is
   * team and 3 is stat.
   */
  private val RESPONSE_NAMES: List<String> = listOf("score", "penaltyScore", "team", "stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMatchHeaderQuery.AwayWithStat {
    var score: Int? = null
    var penaltyScore: Int? = null
    var team: GetMatchHeaderQuery.AwayWithStatTeamRef? = null
    var stat: GetMatchHeaderQuery.AwayCardStats? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // IntAdapter is not wrapped in nullable, so these values must be JSON integers.
        0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> penaltyScore = IntAdapter.fromJson(reader, customScalarAdapters)
        // team uses obj(true), which buffers the object for its adapter, while stat uses plain
        // obj(). Both accept null.
        2 -> team = TypenamePlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> stat = CardCountsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only the integers are checked. For example, {"score":2,"team":null} fails at penaltyScore,
    // while team and stat may be missing or null.
    if (score == null) missingField(reader, "score")
    if (penaltyScore == null) missingField(reader, "penaltyScore")
    return GetMatchHeaderQuery.AwayWithStat(
        score = score,
        penaltyScore = penaltyScore,
        team = team,
        stat = stat
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetMatchHeaderQuery.AwayWithStat) {
    writer.name("score")
    IntAdapter.toJson(writer, customScalarAdapters, value.score)
    writer.name("penaltyScore")
    IntAdapter.toJson(writer, customScalarAdapters, value.penaltyScore)
    // A null team or stat is written as JSON null, so all four keys always appear in the output.
    writer.name("team")
    TypenamePlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    writer.name("stat")
    CardCountsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat)

  }
}
