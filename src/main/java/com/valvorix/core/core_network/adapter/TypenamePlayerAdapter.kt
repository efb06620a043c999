/*
 * Converts GetMatchHeaderQuery.AwayWithStatTeamRef, which holds a required __typename and the
 * matchTeamInfoFragment. Both come from the same JSON object. The first pass reads the typename,
 * and after a rewind TeamAdapter reads the object again for the fragment. Writing puts the
 * typename first and then the fragment's fields inline.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.fragment.TeamAdapter

object TypenamePlayerAdapter : Adapter<GetMatchHeaderQuery.AwayWithStatTeamRef> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.AwayWithStatTeamRef {
    var __typename: String? = null
    // Only __typename is matched. When selectName returns -1, the first pass is over.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    val fragment = TeamAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws through missingField after both passes are done.
    return GetMatchHeaderQuery.AwayWithStatTeamRef(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchTeamInfoFragment = fragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMatchHeaderQuery.AwayWithStatTeamRef
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same object with no key of their own, the same flat layout
    // that fromJson reads back.
    TeamAdapter.toJson(writer, customScalarAdapters, value.matchTeamInfoFragment)
  }
}
