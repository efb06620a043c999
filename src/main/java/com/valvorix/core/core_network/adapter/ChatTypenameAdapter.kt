/*
 * Converts one feed object of TagPostsQuery between JSON and TagPostsQuery.Feed, pairing its
 * __typename with the fields that ItemsPageAdapter reads from the same object. fromJson first
 * scans only for __typename, then rewinds and lets ItemsPageAdapter read the whole object. toJson
 * writes __typename and then the fragment's fields into the one object the caller has already
 * opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.TagPostsQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

public object ChatTypenameAdapter : Adapter<TagPostsQuery.Feed> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagPostsQuery.Feed {
    var __typename: kotlin.String? = null
    // The reader skips names that are not in RESPONSE_NAMES, so any result other than 0 means the
    // object has no wanted names left, and the scan ends.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The scan leaves the reader after the object's last field; rewind moves it back to the first
    // field, so ItemsPageAdapter sees every field and not an empty remainder.
    reader.rewind()
    val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)
    // If __typename never appeared, missingField throws, and it does so only after
    // ItemsPageAdapter has already read the object.
    return TagPostsQuery.Feed(
      __typename = __typename ?: missingField(reader, "__typename"),
      postMainFeedFragment = postMainFeedFragment,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagPostsQuery.Feed,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
