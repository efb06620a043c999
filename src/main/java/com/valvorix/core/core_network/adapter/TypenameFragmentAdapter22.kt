/*
 * Converts a GetTeamPopularLineupQuery.PopularLineup to and from JSON. fromJson reads only
 * __typename, then rewinds and passes the same object to LineupFragmentAdapter to build
 * teamMostPopularLineupFragment. toJson writes __typename and then lets the fragment adapter write
 * its own fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamPopularLineupQuery
import com.valvorix.core.core_network.fragment.LineupFragmentAdapter

public object TypenameFragmentAdapter22 : Adapter<GetTeamPopularLineupQuery.PopularLineup> {
  /**
   * Only __typename is read by name here; every other key in the object is left for the fragment
   * adapter.
   */
  private val RESPONSE_NAMES = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamPopularLineupQuery.PopularLineup {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Keys other than __typename do not match, so the loop ends once selectName reports no
        // further listed name.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // This runs after the rewind, so LineupFragmentAdapter starts from the first field of the
    // object. The rewind needs a reader that has buffered that object.
    val teamMostPopularLineupFragment = LineupFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required, so missingField throws if the key never appeared, even when the
    // fragment itself was read successfully.
    return GetTeamPopularLineupQuery.PopularLineup(
      __typename = typename ?: missingField(reader, "__typename"),
      teamMostPopularLineupFragment = teamMostPopularLineupFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamPopularLineupQuery.PopularLineup
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.__typename)
    // No object is opened here, so the fragment's fields follow __typename inside the object the
    // caller has already opened.
    LineupFragmentAdapter.toJson(writer, customScalarAdapters, value.teamMostPopularLineupFragment)
  }
}
