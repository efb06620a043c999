/*
 * Reads and writes CommentListThreadQuery.CommentsQueries, whose only field is a feed object that
 * may be null. The nested object goes through TypenameFragmentAdapter10 with buffering on and a
 * nullable() wrapper, so JSON null and Kotlin null map to each other.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.CommentListThreadQuery

object FeedAdapter3 : Adapter<CommentListThreadQuery.CommentsQueries> {
    private val RESPONSE_NAMES = listOf("feed")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentListThreadQuery.CommentsQueries
    ) {
        writer.name("feed")
        TypenameFragmentAdapter10.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.feed)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CommentListThreadQuery.CommentsQueries {
        var feed: CommentListThreadQuery.Feed? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> feed = TypenameFragmentAdapter10.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the required-field adapters, no missingField check is made. An absent "feed" key
        // leaves feed null, which cannot be told apart from an explicit JSON null.
        return CommentListThreadQuery.CommentsQueries(feed)
    }
}
