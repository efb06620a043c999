/*
 * Converts GetMatchSquadTabDataQuery.Home in two passes over one JSON object. The first pass reads
 * __typename and team. The reader is then rewound, and LineupFragmentAdapter2 reads the same
 * object again to fill matchSquadTeamFragment. Writing mirrors this: the fragment's fields are
 * added to the same object after the two own fields, with no wrapping key of their own.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.valvorix.core.core_network.fragment.LineupFragmentAdapter2

object TeamFieldAdapter : Adapter<GetMatchSquadTabDataQuery.Home> {
  private val RESPONSE_NAMES = listOf("__typename", "team")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): GetMatchSquadTabDataQuery.Home {
    var __typename: String? = null
    var _team: GetMatchSquadTabDataQuery.HomeTeam? = null
    // The first pass stops at -1. Keys that belong only to the fragment are not in RESPONSE_NAMES,
    // so they are not consumed here.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> _team =
            TypenameFragmentAdapter42.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    val matchSquadTeamFragment = LineupFragmentAdapter2.fromJson(reader, customScalarAdapters)
    // The check for __typename comes after the fragment read, so a missing typename still throws
    // even though the fragment was already parsed.
    return GetMatchSquadTabDataQuery.Home(
      __typename = __typename ?: missingField(reader, "__typename"),
      team = _team,
      matchSquadTeamFragment = matchSquadTeamFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMatchSquadTabDataQuery.Home
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("team")
    TypenameFragmentAdapter42.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    // The fragment is written without calling name(), so its fields sit flat in the same object as
    // __typename and team.
    LineupFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchSquadTeamFragment)
  }
}
