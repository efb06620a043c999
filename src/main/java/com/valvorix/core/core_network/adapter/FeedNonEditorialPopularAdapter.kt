/*
 * Reads and writes the PostQueries level of GetBestPostsQuery, which holds one nullable field,
 * feedNonEditorialPopular. ItemsAdapter2 parses that field's object, with obj() handling the
 * braces and nullable() handling JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetBestPostsQuery

object FeedNonEditorialPopularAdapter : Adapter<GetBestPostsQuery.PostQueries> {
  private val RESPONSE_NAMES = listOf("feedNonEditorialPopular")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.PostQueries {
    var _feedNonEditorialPopular: GetBestPostsQuery.FeedNonEditorialPopular? = null
    // Each pass matches one listed key. Index 0 parses the nested object, and -1 stops the loop
    // once the object has no more listed names. If the key is repeated, the last value wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _feedNonEditorialPopular =
            ItemsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key is not an error here, because the field is nullable and simply stays null.
    return GetBestPostsQuery.PostQueries(
      feedNonEditorialPopular = _feedNonEditorialPopular
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBestPostsQuery.PostQueries
  ) {
    writer.name("feedNonEditorialPopular")
    // A null value is written as a JSON null after the key, not skipped, so the output always
    // holds this key.
    ItemsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.feedNonEditorialPopular)
  }
}
