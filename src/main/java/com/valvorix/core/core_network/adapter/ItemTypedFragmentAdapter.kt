/*
 * Builds a Next value from its __typename plus a match fragment taken from the same JSON object: a
 * first pass picks out __typename, then the reader rewinds and MatchFragmentAdapter reads the
 * object again from its start. toJson writes __typename and then lets the fragment adapter add its
 * fields into the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery.Next
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter

object ItemTypedFragmentAdapter : Adapter<Next> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Next {
    var __typename: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the start of the same object
    reader.rewind()
    // The rewind needs a reader that can replay this object, such as one buffered by an obj(true)
    // wrapping.
    val result_MatchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)
    return Next(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchShortDataFragment = result_MatchShortDataFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Next) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
  }
}
