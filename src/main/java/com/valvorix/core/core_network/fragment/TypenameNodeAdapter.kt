/*
 * Builds a TeamFullInfoFragment.TeamTag from one JSON object that carries both "__typename" and a
 * fragment's fields. fromJson reads __typename on a first pass, rewinds, and lets
 * TournamentInfoAdapter read the same object on a second pass.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField

/** Reads and writes [TeamFullInfoFragment.TeamTag]. */
object TypenameNodeAdapter : Adapter<TeamFullInfoFragment.TeamTag>
    {
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TeamFullInfoFragment.TeamTag {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the same object again
    reader.rewind()
    // The reader must support rewinding, as a buffered object does. Because the typename check
    // comes after this call, fragment errors are raised before a missing __typename.
    val teamInfoFragment = TournamentInfoAdapter.fromJson(reader, customScalarAdapters)

    if (__typename == null) {
      missingField(reader, "__typename")
    }

    return TeamFullInfoFragment.TeamTag(
        __typename = __typename,
        teamInfoFragment = teamInfoFragment
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeamFullInfoFragment.TeamTag,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written first, so the fragment's fields land flat in the same object as
    // "__typename".
    TournamentInfoAdapter.toJson(writer, customScalarAdapters,
        value.teamInfoFragment)
  }
}
