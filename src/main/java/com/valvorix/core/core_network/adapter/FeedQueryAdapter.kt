/*
 * Converts the posts-feed-with-sports query's PostQueries object between JSON and Kotlin. It has a
 * single optional feed, which ItemTypenameFragmentAdapter handles as a nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsFeedWithSportsQuery

internal object FeedQueryAdapter : Adapter<PostsFeedWithSportsQuery.PostQueries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedWithSportsQuery.PostQueries {
        var _feed: PostsFeedWithSportsQuery.Feed? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) keeps the feed object buffered in memory so the nested adapter can
                // rewind and read it more than once, because rewinding needs a buffered reader. A
                // null or absent feed stays null.
                0 -> _feed = ItemTypenameFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PostsFeedWithSportsQuery.PostQueries(
        feed = _feed
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedWithSportsQuery.PostQueries) {
        // The feed key is always emitted, and a null feed becomes JSON null under it.
        writer.name("feed")
        ItemTypenameFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
    }

    private val RESPONSE_NAMES = listOf(
    "feed"
    )
}
