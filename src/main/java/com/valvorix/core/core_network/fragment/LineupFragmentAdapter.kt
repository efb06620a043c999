/*
 * Converts between a JSON object with a formation string and a lineup array and a
 * TeamMostPopularLineupFragment. Each array element is handed to PlayersAdapter. Both fields are
 * required when reading, and toJson writes formation before lineup.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

/** Reads and writes [VerticalFragments]. */
object LineupFragmentAdapter : Adapter<TeamMostPopularLineupFragment>
    {
  private val RESPONSE_NAMES = listOf(
    "formation",
    "lineup"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TeamMostPopularLineupFragment {
    var formation: String? = null
    var lineup: List<com.valvorix.core.core_network.fragment.TeamMostPopularLineupFragment.Lineup>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> formation = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() makes PlayersAdapter handle each element as a JSON object, and list() applies that
        // across the array. No nullable() appears, so the array and its elements are read as
        // non-null values.
        1 ->
            lineup = PlayersAdapter.obj().list().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    if (formation == null) {
      missingField(reader, "formation")
    }
    // An empty array still counts as present. Only an absent "lineup" key leaves this null and
    // throws.
    if (lineup == null) {
      missingField(reader, "lineup")
    }

    return TeamMostPopularLineupFragment(formation, lineup)
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeamMostPopularLineupFragment,
  ) {
    writer.name("formation")
    StringAdapter.toJson(writer, customScalarAdapters, value.formation)
    writer.name("lineup")
    PlayersAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.lineup)
  }
}
