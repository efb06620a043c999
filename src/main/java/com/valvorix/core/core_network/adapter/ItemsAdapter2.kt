/*
 * Converts GetBestPostsQuery.FeedNonEditorialPopular to and from JSON by handing its items array
 * to FeedItemAdapter2, stacked as obj() and then list(). obj() opens and closes each element's
 * braces around FeedItemAdapter2, and list() opens and closes the array and runs once per element.
 * For example, [{...},{...}] yields a list of two items, and an empty array yields an empty list.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetBestPostsQuery

/**
 * Holds a required list of items, each read by FeedItemAdapter2.
 */
public object ItemsAdapter2 : Adapter<GetBestPostsQuery.FeedNonEditorialPopular> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBestPostsQuery.FeedNonEditorialPopular {
    var items: List<GetBestPostsQuery.Item>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> items =
            FeedItemAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing items key makes missingField throw.
    return GetBestPostsQuery.FeedNonEditorialPopular(
      items = items ?: missingField(reader, "items")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBestPostsQuery.FeedNonEditorialPopular,
  ) {
    writer.name("items")
    FeedItemAdapter2.obj().list().toJson(writer, customScalarAdapters, value.items)
  }

  private val RESPONSE_NAMES: List<String> = listOf("items")
}
