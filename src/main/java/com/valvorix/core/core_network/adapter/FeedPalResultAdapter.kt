/*
 * Converts the feedQueries object of the tags main-feed first-load query to and from JSON. Its
 * only key, feedPAL, goes through PaginatedItemsAdapter3 and may be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery

object FeedPalResultAdapter : Adapter<TagsMainFeedFirstLoadQuery.FeedQueries> {
    private val RESPONSE_NAMES = listOf("feedPAL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsMainFeedFirstLoadQuery.FeedQueries {
        var feedPAL: TagsMainFeedFirstLoadQuery.FeedPAL? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null gives null. An object is read field by field by
                // PaginatedItemsAdapter3 through obj(). A repeated key keeps the last value read.
                0 -> feedPAL = PaginatedItemsAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Because feedPAL is optional, an object without that key still produces FeedQueries, with
        // feedPAL null.
        return TagsMainFeedFirstLoadQuery.FeedQueries(
            feedPAL = feedPAL,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsMainFeedFirstLoadQuery.FeedQueries) {
        writer.name("feedPAL")
        // The feedPAL key is always emitted, with JSON null when the value is null.
        PaginatedItemsAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.feedPAL)
    }
}
