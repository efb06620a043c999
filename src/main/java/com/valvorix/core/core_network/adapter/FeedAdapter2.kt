/*
 * Reads and writes the PostQueries object of FootballTeamTagPostsFeedQuery, whose single feed
 * field is delegated to TypenameFeedAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery

internal object FeedAdapter2 : Adapter<FootballTeamTagPostsFeedQuery.PostQueries> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagPostsFeedQuery.PostQueries {
    // Left null if the key is missing or holds JSON null; no missingField check follows, so both
    // cases produce PostQueries with a null feed.
    var _feed: FootballTeamTagPostsFeedQuery.Feed? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole feed object before TypenameFeedAdapter reads it, so that
        // adapter can rewind and read the same fields more than once.
        0 -> _feed = TypenameFeedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FootballTeamTagPostsFeedQuery.PostQueries(
      feed = _feed,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamTagPostsFeedQuery.PostQueries) {
    writer.name("feed")
    TypenameFeedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
  }

  private val RESPONSE_NAMES = listOf(
    "feed",
  )
}
