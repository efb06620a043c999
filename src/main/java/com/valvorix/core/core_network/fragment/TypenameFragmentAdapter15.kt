/*
 * Reads a lineup player in two steps: it first picks out __typename, then rewinds to the start of
 * the same object and passes the whole object to PlayerFragmentAdapter2. The two results together
 * form MatchSquadLineUpListFragment.Player. The reader must be able to revisit the object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object TypenameFragmentAdapter15 : Adapter<MatchSquadLineUpListFragment.Player> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadLineUpListFragment.Player {
    var typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, PlayerFragmentAdapter2 would get an object already read to its end.
    reader.rewind()

    val matchSquadPlayerFragment = PlayerFragmentAdapter2.fromJson(reader, customScalarAdapters)
    return MatchSquadLineUpListFragment.Player(
      __typename = typename ?: missingField(reader, "__typename"),
      matchSquadPlayerFragment = matchSquadPlayerFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchSquadLineUpListFragment.Player,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same JSON object right after __typename, not into a nested
    // object.
    PlayerFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchSquadPlayerFragment)

  }
}
