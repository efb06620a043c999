/*
 * Maps the "feed" object of FootballTeamTagNewsFeedQuery.News, delegating the nested object to
 * TypenameFragmentAdapter31. Reading fails when the key is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery

object FeedAdapter9 : Adapter<FootballTeamTagNewsFeedQuery.News> {
    private val RESPONSE_NAMES = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagNewsFeedQuery.News {
        var _feed: FootballTeamTagNewsFeedQuery.Feed? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object, which lets the inner adapter rewind over it
                // when it reads fragments after the typename.
                0 -> _feed = TypenameFragmentAdapter31.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField raises an error when "feed" never came up in the loop, so News always
        // carries a feed.
        return FootballTeamTagNewsFeedQuery.News(
            feed = _feed ?: missingField(reader, "feed")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamTagNewsFeedQuery.News) {
        writer.name("feed")
        // The same buffered wrapper is used on write, so the feed is emitted as its own nested
        // object under "feed".
        TypenameFragmentAdapter31.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }
}
