/*
 * Parses and writes the top-level data of the news-feed-with-sports query, which holds two
 * required nested objects. newsQueries goes through FeedAdapter4 and sports through
 * TypenameAdapter2. fromJson dispatches on the index selectName returns and builds the result only
 * when the names run out, while writeValue emits both fields in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.NewsFeedWithSportsQuery

object NewsAndSportsAdapter : Adapter<NewsFeedWithSportsQuery.Data> {
    private val FIELD_NAMES = listOf("newsQueries", "sports")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsFeedWithSportsQuery.Data
    ) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsFeedWithSportsQuery.Data {
        var newsQueries: NewsFeedWithSportsQuery.NewsQueries? = null
        var sports: NewsFeedWithSportsQuery.Sports? = null
        while (true) {
            // Index 0 is newsQueries and 1 is sports, matching the order of FIELD_NAMES. Any other
            // index ends the object, and then both fields are checked, newsQueries first. If
            // either is missing, missingField fails the read.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> newsQueries = FeedAdapter4.obj().fromJson(reader, customScalarAdapters)
                // sports is read through a buffered obj(true) so its adapter can rewind, while
                // newsQueries uses an unbuffered obj().
                1 -> sports = TypenameAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> return NewsFeedWithSportsQuery.Data(
                    newsQueries = newsQueries ?: missingField(reader, "newsQueries"),
                    sports = sports ?: missingField(reader, "sports")
                )
            }
        }
    }

    /**
     * Writes newsQueries and then sports as bare pairs, without opening an object itself.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsFeedWithSportsQuery.Data) {
        writer.name("newsQueries")
        FeedAdapter4.obj().toJson(writer, customScalarAdapters, value.newsQueries)
        writer.name("sports")
        TypenameAdapter2.obj(true).toJson(writer, customScalarAdapters, value.sports)
    }
}
