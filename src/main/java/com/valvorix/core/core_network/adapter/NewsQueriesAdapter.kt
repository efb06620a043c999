/*
 * Decodes FootballNewsFeedQuery's Data by reading its one required newsQueries field, whose value
 * type is MainFeedFirstLoadWithSportsQuery.News, so another query's news model is reused here.
 * FeedDataAdapter handles the nested object in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballNewsFeedQuery.Data
import com.valvorix.core.core_network.FootballNewsFeedQuery.NewsQueries
import com.valvorix.core.core_network.MainFeedFirstLoadWithSportsQuery

object NewsQueriesAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("newsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // The local is typed with the other query's News class, which Data.newsQueries must accept
        // for the constructor call below to compile.
        var _newsQueries: MainFeedFirstLoadWithSportsQuery.News? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _newsQueries =
                    FeedDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without the key, missingField throws instead of returning a Data with no news.
        return Data(
            newsQueries = _newsQueries ?: missingField(reader, "newsQueries"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("newsQueries")
        FeedDataAdapter.obj().toJson(writer, customScalarAdapters, value.newsQueries)
    }
}
