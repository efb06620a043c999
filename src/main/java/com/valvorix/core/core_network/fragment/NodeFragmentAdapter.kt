/*
 * Reads and writes Away, which holds the object's __typename along with the same object parsed by
 * NodeDataAdapter. Parsing makes two passes over one JSON object. The first pass pulls out only
 * __typename. After the rewind, the second pass gives the whole object to NodeDataAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment.Away

public object NodeFragmentAdapter : Adapter<Away> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Away {
    var __typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from the start
    reader.rewind()
    val matchTeamShortDataFragment = NodeDataAdapter.fromJson(reader, customScalarAdapters)
    // This check runs only after both passes, so a missing __typename is reported after
    // NodeDataAdapter has already consumed the object.
    if (__typename == null) missingField(reader, "__typename")
    return Away(
      __typename = __typename,
      matchTeamShortDataFragment = matchTeamShortDataFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Away
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No key name is written before this call, because the fragment adapter writes its own fields
    // into the same object, right after __typename.
    NodeDataAdapter.toJson(writer, customScalarAdapters, value.matchTeamShortDataFragment)
  }
}
