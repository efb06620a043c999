/*
 * Converts MultipleTagNewsFeedQuery.NewsQueries to and from JSON through its one required field,
 * feed, which TypedExtraFragmentAdapter handles. Both methods work inside a JSON object the caller
 * has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery

object FeedAdapter7 : Adapter<MultipleTagNewsFeedQuery.NewsQueries> {
    private val rootKeys: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultipleTagNewsFeedQuery.NewsQueries {
        var feed: MultipleTagNewsFeedQuery.Feed? = null
        loop@ while (true) {
            when (reader.selectName(rootKeys)) {
                // obj(true) first buffers the whole feed object and then hands the inner adapter a
                // reader over that buffered copy.
                0 -> feed = TypedExtraFragmentAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // A missing feed key fails through missingField, so a NewsQueries built here never holds a
        // null feed.
        return MultipleTagNewsFeedQuery.NewsQueries(
            feed = feed ?: missingField(reader, "feed")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value_: MultipleTagNewsFeedQuery.NewsQueries,
    ) {
        writer.name("feed")
        TypedExtraFragmentAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value_.feed)
    }
}
