/*
 * Converts FootballTeamTagNewsFeedQuery.Feed. The object's own fields are read once to get the
 * required __typename. The reader is then rewound, and PaginatedItemsAdapter2 reads the same
 * object a second time to build newsMainFeedFragment. In toJson, the fragment's fields follow
 * __typename inside the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery
import com.valvorix.core.core_network.fragment.PaginatedItemsAdapter2

object TypenameFragmentAdapter31 : Adapter<FootballTeamTagNewsFeedQuery.Feed> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): FootballTeamTagNewsFeedQuery.Feed {
    var __typename: String? = null
    // Only __typename is taken in this pass. Every other key is left for the fragment read that
    // follows, and -1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    val newsMainFeedFragment = PaginatedItemsAdapter2.fromJson(reader, customScalarAdapters)
    // If the object had no __typename, missingField throws even though the fragment was already
    // parsed.
    return FootballTeamTagNewsFeedQuery.Feed(
      __typename = __typename ?: missingField(reader, "__typename"),
      newsMainFeedFragment = newsMainFeedFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FootballTeamTagNewsFeedQuery.Feed
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No key is written before the fragment, so its fields are merged flat into this object.
    PaginatedItemsAdapter2.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
  }
}
