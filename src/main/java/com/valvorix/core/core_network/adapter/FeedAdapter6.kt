/*
 * Converts the JSON object holding an optional feed into TagPostsQuery.PostQueries and back. In
 * both directions the nested object goes to ChatTypenameAdapter, wrapped so that it is buffered
 * and may be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagPostsQuery

object FeedAdapter6 : com.apollographql.apollo3.api.Adapter<TagPostsQuery.PostQueries> {
    /**
     * Order matters here, because selectName answers with an index into this list, so index 0
     * stands for feed.
     */
    private val RESPONSE_NAMES = listOf("feed")

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagPostsQuery.PostQueries {
        var feed: TagPostsQuery.Feed? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or an absent key leaves feed null, since no missingField check
                // follows the loop.
                0 -> feed =
                    ChatTypenameAdapter.obj(true).nullable(
                    ).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return TagPostsQuery.PostQueries(
            feed = feed
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPostsQuery.PostQueries) {
        writer.name("feed")
        ChatTypenameAdapter.obj(true).nullable(
        ).toJson(writer, customScalarAdapters, value.feed)
    }
}
