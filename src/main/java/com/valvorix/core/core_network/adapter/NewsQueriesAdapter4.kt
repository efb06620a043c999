/*
 * Maps the top-level data of NewsFeedQuery to and from JSON. Its only field, newsQueries, is a
 * nested object handed to FeedDataAdapter3 wrapped by obj(), which opens and closes that nested
 * JSON object around the inner adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.NewsFeedQuery
import com.valvorix.core.core_network.FootballNewsFeedQuery

object NewsQueriesAdapter4 : Adapter<NewsFeedQuery.Data> {
    private val RESPONSE_NAMES = listOf("newsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsFeedQuery.Data {
        var newsQueries: FootballNewsFeedQuery.NewsQueries? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> newsQueries = FeedDataAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // newsQueries is required, so a response without the key fails through missingField rather
        // than yielding Data with a null field.
        return NewsFeedQuery.Data(
            newsQueries = newsQueries ?: missingField(reader, "newsQueries")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsFeedQuery.Data
    ) {
        writer.name("newsQueries")
        // Writing mirrors reading: the same obj()-wrapped adapter produces the nested object under
        // the newsQueries key.
        FeedDataAdapter3.obj().toJson(writer, customScalarAdapters, value.newsQueries)
    }
}
