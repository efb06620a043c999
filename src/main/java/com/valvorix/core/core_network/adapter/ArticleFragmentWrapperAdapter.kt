/*
 * Converts a ScoreChangeOnStat between JSON and its object form, pairing the object's __typename
 * with a fragment value that GoalEventAdapter parses. fromJson first scans for __typename, then
 * rewinds the reader so GoalEventAdapter can parse the same object from its start. toJson forwards
 * to write, which emits __typename and then hands the writer and scoreChangeFragment to
 * GoalEventAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.fragment.GoalEventAdapter

object ArticleFragmentWrapperAdapter: Adapter<GetMatchHeaderQuery.ScoreChangeOnStat> {
  /**
   * Index 0 of this list is the only name the scan loop handles, and any other result from
   * selectName ends the scan.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.ScoreChangeOnStat {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val goalEventFragment = GoalEventAdapter.fromJson(reader, customScalarAdapters)

    // missingField throws, so a response without __typename fails parsing instead of producing an
    // object with a null type name.
    return GetMatchHeaderQuery.ScoreChangeOnStat(
      __typename = __typename ?: missingField(reader, "__typename"),
      scoreChangeFragment = goalEventFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.ScoreChangeOnStat) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.ScoreChangeOnStat) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GoalEventAdapter.toJson(writer, customScalarAdapters, value.scoreChangeFragment)
  }
}
