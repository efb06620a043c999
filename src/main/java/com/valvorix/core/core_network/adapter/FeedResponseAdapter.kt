/*
 * Reads and writes the news object of MainFeedFirstLoadQuery, whose required feed field is decoded
 * by TypenameAndSecondFragmentAdapter. The feed object is buffered through obj(true) so the inner
 * adapter can rewind over it, and parsing fails if feed never appears.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MainFeedFirstLoadQuery.News
import com.valvorix.core.core_network.MainFeedFirstLoadQuery.NewsFeed

object FeedResponseAdapter : Adapter<News> {
    private val RESPONSE_NAMES = listOf("feed")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): News {
        var _feed: NewsFeed? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _feed = TypenameAndSecondFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // feed has no nullable() wrapper, so its absence is reported through missingField, which
        // throws, instead of producing a News with a null feed.
        if (_feed == null) {
            missingField(reader, "feed")
        }
        return News(_feed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: News) {
        writer.name("feed")
        TypenameAndSecondFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }
}
