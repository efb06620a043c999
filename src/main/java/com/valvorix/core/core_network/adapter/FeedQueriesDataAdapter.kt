/*
 * Reads and writes the Data object of GetMatchHomeTabDataQuery, which holds three required child
 * objects: stat, broadcastQueries and feedQueries. Each child goes to its own adapter wrapped in
 * obj(), and the same three adapters serve both the read path and the write path.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.BroadcastQueries
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.Data
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.FeedQueries
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.Stat

object FeedQueriesDataAdapter : Adapter<Data> {

    private val fieldNames = listOf("stat", "broadcastQueries", "feedQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var stat: Stat? = null
        var broadcastQueries: BroadcastQueries? = null
        var feedQueries: FeedQueries? = null

        // selectName maps each incoming key to its index in fieldNames, and the labeled break
        // leaves the loop as soon as no listed name matches.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> stat = FootballResponseAdapter2.obj().fromJson(reader, customScalarAdapters)

                1 -> broadcastQueries = GetDataAdapter.obj().fromJson(reader, customScalarAdapters)

                2 -> feedQueries = FeedMatchContentAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // All three fields are required, so any still null after the loop makes missingField raise
        // an error. They are checked in the order stat, broadcastQueries, feedQueries.
        return Data(
            stat = stat ?: missingField(reader, "stat"),
            broadcastQueries = broadcastQueries ?: missingField(reader, "broadcastQueries"),
            feedQueries = feedQueries ?: missingField(reader, "feedQueries")
        )

    }

    /**
     * Keys are always written in the fixed order stat, broadcastQueries, feedQueries, inside an
     * object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("stat")
        FootballResponseAdapter2.obj().toJson(writer, customScalarAdapters, value.stat)

        writer.name("broadcastQueries")
        GetDataAdapter.obj().toJson(writer, customScalarAdapters, value.broadcastQueries)

        writer.name("feedQueries")
        FeedMatchContentAdapter.obj().toJson(writer, customScalarAdapters, value.feedQueries)
    }

}
