/*
 * Converts the BracketsV2 object of GetMatchTableTabDataQuery to and from JSON. Reading takes two
 * passes over one JSON object: the first pass picks out __typename, and after the rewind
 * FragmentAdapters parses the same object into a BracketFragment. Writing emits __typename and
 * then lets FragmentAdapters write the fragment's fields into that same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.FragmentAdapters
import java.io.IOException

internal object BracketsV2TypenameAdapter : Adapter<GetMatchTableTabDataQuery.BracketsV2> {
  /**
   * Only __typename is matched in the first pass. Every other field of the object is left for the
   * fragment adapter's second pass.
   */
  private val responseNames = listOf("__typename")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchTableTabDataQuery.BracketsV2 {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same JSON object, so read it again from the start
    reader.rewind()
    val bracketFragment: BracketFragment = FragmentAdapters.fromJson(reader, customScalarAdapters)
    // FragmentAdapters parses the fragment before this constructor runs. As a result, missingField
    // throws for an absent __typename only after the fragment read has finished.
    return GetMatchTableTabDataQuery.BracketsV2(
      __typename = _typename ?: missingField(reader, "__typename"),
      bracketFragment = bracketFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMatchTableTabDataQuery.BracketsV2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No new object is opened for the fragment. Its fields go into the object the caller has
    // already begun, right after __typename.
    FragmentAdapters.toJson(writer, customScalarAdapters, value.bracketFragment)
  }
}
