/*
 * Reads and writes CommentListQuery.CommentsQueries, whose only field, feed, is an optional object
 * handled by TypenameFragmentAdapter3 through obj(true) and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.CommentListQuery

object FeedQueryDataAdapter : Adapter<CommentListQuery.CommentsQueries> {
    private val RESPONSE_NAMES = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentListQuery.CommentsQueries {
        var _feed: CommentListQuery.Feed? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) has the library buffer the object before the inner adapter reads it;
                // nullable() turns a JSON null into Kotlin null.
                0 -> _feed = TypenameFragmentAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check, so an absent feed key and an explicit null both give
        // feed = null.
        return CommentListQuery.CommentsQueries(
            feed = _feed
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentListQuery.CommentsQueries) {
        writer.name("feed")
        // The key is written even when feed is null, producing "feed": null.
        TypenameFragmentAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
    }
}
