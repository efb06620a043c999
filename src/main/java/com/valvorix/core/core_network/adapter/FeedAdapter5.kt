/*
 * Handles the PostQueries object of the posts feed query. Its single optional field, feed, is
 * decoded and encoded by TypenameAdapter3.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsFeedQuery

object FeedAdapter5 : Adapter<PostsFeedQuery.PostQueries> {
    private val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedQuery.PostQueries {
        var feed: PostsFeedQuery.Feed? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) asks the object wrapper to buffer the feed object before
                // TypenameAdapter3 reads it, and nullable() maps a JSON null feed to null.
                0 -> feed = TypenameAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing feed key is not an error, because feed just stays null.
        return PostsFeedQuery.PostQueries(
            feed = feed
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedQuery.PostQueries) {
        writer.name("feed")
        TypenameAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
    }
}
