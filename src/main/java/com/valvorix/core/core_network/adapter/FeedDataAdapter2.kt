/*
 * Converts the blog-posts feed query's PostQueries object, which holds one optional feed, between
 * JSON and its Kotlin type.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.BlogPostsFeedQuery

internal object FeedDataAdapter2 : Adapter<BlogPostsFeedQuery.PostQueries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogPostsFeedQuery.PostQueries {
        var _feed: BlogPostsFeedQuery.Feed? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Passing true to obj buffers the whole feed object, so the reader handed to
                // DataTypenameFragmentAdapter can be rewound and read again. A null or missing
                // feed leaves the value null.
                0 -> _feed = DataTypenameFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return BlogPostsFeedQuery.PostQueries(
        feed = _feed
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlogPostsFeedQuery.PostQueries) {
        // The feed key is always written, and a null feed is emitted as JSON null under it.
        writer.name("feed")
        DataTypenameFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
    }

    private val RESPONSE_NAMES = listOf(
    "feed"
    )
}
