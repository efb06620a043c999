/*
 * Reads and writes PostsFeedQuery.Feed, which pairs __typename with a fragment that
 * ItemsPageAdapter reads from the same JSON object. fromJson scans for __typename, rewinds to the
 * start of the object, and hands the whole object to the fragment adapter. toJson writes
 * __typename and then the fragment's fields into that same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.PostsFeedQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object TypenameAdapter3 : Adapter<PostsFeedQuery.Feed> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PostsFeedQuery.Feed {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)
    // __typename is checked only here, after the fragment has been read. So a missing __typename
    // fails with missingField once ItemsPageAdapter has already run.
    return PostsFeedQuery.Feed(
      __typename = _typename ?: missingField(reader, "__typename"),
      postMainFeedFragment = postMainFeedFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostsFeedQuery.Feed,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
  }
}
