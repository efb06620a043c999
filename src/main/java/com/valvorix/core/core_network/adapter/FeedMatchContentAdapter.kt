/*
 * Turns the JSON object holding the single "feedMatchContent" field into a FeedQueries value and
 * back, handing the nested object to ItemsListAdapter wrapped as a nullable object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.FeedMatchContent
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.FeedQueries
import java.io.IOException

object FeedMatchContentAdapter : Adapter<FeedQueries> {
    private val RESPONSE_NAMES: List<String> = listOf("feedMatchContent")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQueries {
        var feedMatchContent: FeedMatchContent? = null
        // Names are read until selectName stops matching; a missing or JSON-null
        // "feedMatchContent" leaves the field null instead of failing, since no missingField check
        // follows.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> feedMatchContent = ItemsListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return FeedQueries(
            feedMatchContent = feedMatchContent,
        )
    }

    /**
     * The name is always written, so a null value comes out as "feedMatchContent": null rather
     * than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedQueries) {
        writer.name(name = "feedMatchContent")
        ItemsListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.feedMatchContent)
    }
}
