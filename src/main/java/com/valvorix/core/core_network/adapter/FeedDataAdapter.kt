/*
 * Converts the news object of the main-feed-with-sports query to and from JSON. Its one required
 * field, feed, is handed to TypenameNewsMainFeedFragmentAdapter in both directions, and toJson
 * goes through writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MainFeedFirstLoadWithSportsQuery

object FeedDataAdapter : Adapter<MainFeedFirstLoadWithSportsQuery.News> {
    private val FIELD_NAMES = listOf("feed")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MainFeedFirstLoadWithSportsQuery.News
    ) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MainFeedFirstLoadWithSportsQuery.News {
        var feed: MainFeedFirstLoadWithSportsQuery.Feed? = null
        // The feed value is parsed each time selectName returns 0, and a repeated key replaces the
        // earlier value. Any other result ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            // obj(true) buffers the nested object before parsing it, so the inner adapter can read
            // it again.
            feed = TypenameNewsMainFeedFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        // If no feed key was seen, missingField fails the read.
        return MainFeedFirstLoadWithSportsQuery.News(
            feed = feed ?: missingField(reader, "feed")
        )
    }

    /**
     * Writes only the name/value pair, not the enclosing braces, which the caller opens and
     * closes.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MainFeedFirstLoadWithSportsQuery.News
    ) {
        writer.name("feed")
        TypenameNewsMainFeedFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }
}
