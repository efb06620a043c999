/*
 * Reads the away team entry of MatchContentDataFragment from a JSON object that carries __typename
 * alongside the fields of the team detail fragment. fromJson takes __typename, rewinds, and lets
 * LineupAdapter parse the whole object for the fragment part. toJson writes __typename and then
 * LineupAdapter's fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object TypenameFragmentAdapter13 : Adapter<MatchContentDataFragment.Away> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment.Away {
    var typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // The fragment's fields are read from the same object again
          reader.rewind()
          val matchWidgetTeamDetailFragment = LineupAdapter.fromJson(reader, customScalarAdapters)
          // The typename check comes after LineupAdapter has read the object, and missingField
          // throws if __typename never appeared.
          if (typename == null) {
            missingField(reader, "__typename")
          }
          return MatchContentDataFragment.Away(
              typename = typename,
              matchWidgetTeamDetailFragment = matchWidgetTeamDetailFragment
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchContentDataFragment.Away) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No object start or end is written here, so the caller must frame the object around both
    // writes.
    LineupAdapter.toJson(writer, customScalarAdapters, value.matchWidgetTeamDetailFragment)
  }
}
