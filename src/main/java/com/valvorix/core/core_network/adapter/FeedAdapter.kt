/*
 * Reads and writes the posts object of PostsFeedEditorialQuery, whose one field, feed, is optional
 * and parsed through a buffered object adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsFeedEditorialQuery

object FeedAdapter : Adapter<PostsFeedEditorialQuery.Posts> {

    private val RESPONSE_NAMES = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedEditorialQuery.Posts {
        var feed: PostsFeedEditorialQuery.Feed? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The buffered adapter keeps the feed object in memory so its nested adapter can
                // rewind over it; nullable() turns a JSON null into a null feed.
                0 -> feed = TypenameFragmentAdapter48.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no missingField check: an absent feed key and an explicit null both give
        // Posts(feed = null).
        return PostsFeedEditorialQuery.Posts(
            feed = feed
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsFeedEditorialQuery.Posts,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsFeedEditorialQuery.Posts,
    ) {
        // A null feed is still written, as feed: null, rather than left out.
        writer.name("feed")
        TypenameFragmentAdapter48.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.feed)
    }
}
