/*
 * Builds a StandingLineWithAwayFragment from one JSON object in two passes: the first pass
 * collects __typename and lastAwayMatches, then the reader is rewound so StandingFragmentAdapter
 * can read the standing line fields from that same object. toJson mirrors this, writing the two
 * named fields and then letting StandingFragmentAdapter add its own fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object LastAwayMatchesAdapter : Adapter<StandingLineWithAwayFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "lastAwayMatches")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StandingLineWithAwayFragment {
    var typename: String? = null
    var lastAwayMatches: StandingLineWithAwayFragment.LastAwayMatches? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastAwayMatches =
            LastFiveSeasonAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The standing line fragment is read from the same object, so go back to its start
    reader.rewind()
    val tableLineFragment = StandingFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Both named fields are required: if either was absent, missingField fails with an error
    // naming it, after the standing line has already been parsed.
    return StandingLineWithAwayFragment(
      __typename = typename ?: missingField(reader, "__typename"),
      lastAwayMatches = lastAwayMatches ?: missingField(reader, "lastAwayMatches"),
      tableLineFragment = tableLineFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StandingLineWithAwayFragment
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("lastAwayMatches")
    LastFiveSeasonAdapter.obj().toJson(writer, customScalarAdapters, value.lastAwayMatches)
    // No name is written first, so the fragment's fields land inside the current object next to
    // __typename and lastAwayMatches.
    StandingFragmentAdapter.toJson(writer, customScalarAdapters, value.tableLineFragment)
  }
}
