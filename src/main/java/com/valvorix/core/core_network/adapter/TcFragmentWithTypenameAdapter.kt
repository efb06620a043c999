/*
 * Maps the Feed object of PostsByUserIdQuery, which combines __typename with the flattened fields
 * of a fragment read by ItemsPageAdapter. fromJson reads the typename, rewinds, and lets
 * ItemsPageAdapter parse the same object. toJson writes the typename and the fragment fields side
 * by side in one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.PostsByUserIdQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

public object TcFragmentWithTypenameAdapter : Adapter<PostsByUserIdQuery.Feed> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PostsByUserIdQuery.Feed {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    val tcPostMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws through missingField even after the fragment fields have parsed.
    return PostsByUserIdQuery.Feed(
      typename = typename ?: missingField(reader, "__typename"),
      tcPostMainFeedFragment = tcPostMainFeedFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostsByUserIdQuery.Feed,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    ItemsPageAdapter.toJson(writer, customScalarAdapters, value.tcPostMainFeedFragment)
  }
}
