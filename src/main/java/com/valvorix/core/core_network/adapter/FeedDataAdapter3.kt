/*
 * Converts the object that holds the football news feed between JSON and
 * FootballNewsFeedQuery.NewsQueries. Its single required feed field is read and written through
 * TypenameFragmentSAdapter wrapped by obj(true).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballNewsFeedQuery

object FeedDataAdapter3 : Adapter<FootballNewsFeedQuery.NewsQueries> {
    private val RESPONSE_NAMES = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballNewsFeedQuery.NewsQueries {
        var _feed: FootballNewsFeedQuery.Feed? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so the inner adapter can read it more than
                // once. A repeated feed key overwrites the earlier value.
                0 -> _feed = TypenameFragmentSAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // If feed never appeared, the read fails through missingField, because NewsQueries needs a
        // non-null feed.
        return FootballNewsFeedQuery.NewsQueries(
            feed = _feed ?: missingField(reader, "feed")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FootballNewsFeedQuery.NewsQueries
    ) {
        writer.name("feed")
        TypenameFragmentSAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.feed)
    }
}
