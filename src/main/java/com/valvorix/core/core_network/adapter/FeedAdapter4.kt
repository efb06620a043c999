/*
 * Converts the feed field of a news feed query between JSON and
 * NewsFeedWithSportsQuery.NewsQueries, passing the nested object to S8TypedAdapter through a
 * buffered obj(true) wrapper in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.NewsFeedWithSportsQuery

public object FeedAdapter4 : Adapter<NewsFeedWithSportsQuery.NewsQueries> {
    private val FIELD_NAMES = listOf<String>("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsFeedWithSportsQuery.NewsQueries {
        var feed: NewsFeedWithSportsQuery.Feed? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) reads the whole nested object into memory before S8TypedAdapter parses
                // it, so that adapter can go back to earlier fields.
                0 -> feed = S8TypedAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without feed makes missingField throw, since this field has no null form
        // here.
        return NewsFeedWithSportsQuery.NewsQueries(
                feed = feed ?: missingField(reader, "feed")
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsFeedWithSportsQuery.NewsQueries) {
        writer.name("feed")
        S8TypedAdapter.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }
}
