/*
 * Converts the object with a single "feed" field to and from NewsFeedQuery.NewsQueries, handing
 * the nested value to SeasonFragmentWrapperAdapter; a missing "feed" ends reading through
 * missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.NewsFeedQuery
import java.io.IOException

object FeedAdapter10 : Adapter<NewsFeedQuery.NewsQueries> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsFeedQuery.NewsQueries {
        var _feed: NewsFeedQuery.Feed? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj(true) buffers the nested object before its adapter reads it, which lets that
            // adapter call rewind and read the same object more than once.
            _feed = SeasonFragmentWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        // missingField throws, so the constructor below only ever receives a non-null feed.
        if (_feed == null) {
            missingField(reader, "feed")
        }
        return NewsFeedQuery.NewsQueries(
            feed = _feed
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsFeedQuery.NewsQueries
    ) {
        writer.name("feed")
        SeasonFragmentWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }

    private val RESPONSE_NAMES = listOf("feed")
}
