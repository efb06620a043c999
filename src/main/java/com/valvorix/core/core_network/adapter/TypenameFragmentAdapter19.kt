/*
 * Reads and writes GetTeamLineUpQuery.TeamTag, which pairs the object's __typename with a fragment
 * parsed from the same JSON object by TournamentInfoAdapter. Reading makes two passes over one
 * object, so the reader must support rewind.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.fragment.TournamentInfoAdapter

object TypenameFragmentAdapter19 : Adapter<GetTeamLineUpQuery.TeamTag> {
  private val fieldNames = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.TeamTag {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment is read from the same object, so start over from its beginning
    reader.rewind()
    val fragment0 = TournamentInfoAdapter.fromJson(reader, customScalarAdapters)

    // __typename is required: a missing key fails through missingField even though the fragment
    // has already been read.
    return GetTeamLineUpQuery.TeamTag(
      __typename = __typename ?: missingField(reader, "__typename"),
      tagTeamInfoFragment = fragment0
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.TeamTag) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same object right after __typename, with no key of their
    // own, mirroring how fromJson read them from that object.
    TournamentInfoAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
  }
}
