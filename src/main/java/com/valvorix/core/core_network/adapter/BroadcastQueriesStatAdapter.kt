/*
 * Converts the data of GetMatchBroadcastQuery between JSON and its Data class, and delegates the
 * two required children to GetAdapter3 and FootballAdapter19. fromJson fills one nullable slot per
 * known key, then throws through missingField if either key never appeared. toJson writes both
 * keys in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchBroadcastQuery

public object BroadcastQueriesStatAdapter : Adapter<GetMatchBroadcastQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetMatchBroadcastQuery.Data {
        var _broadcastQueries: GetMatchBroadcastQuery.BroadcastQueries? = null
        var _stat: GetMatchBroadcastQuery.Stat? = null

        // Keys may arrive in any order: index 0 is broadcastQueries and 1 is stat, matching their
        // positions in RESPONSE_NAMES. A repeated key overwrites the earlier value, because the
        // slot is simply reassigned.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _broadcastQueries = GetAdapter3.obj().fromJson(reader, customScalarAdapters)
                1 -> _stat = FootballAdapter19.obj().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        val __broadcastQueries = _broadcastQueries ?: missingField(reader,
            "broadcastQueries")

        val __stat = _stat ?: missingField(reader,
            "stat")

        return GetMatchBroadcastQuery.Data(
            broadcastQueries = __broadcastQueries,
            stat = __stat
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchBroadcastQuery.Data,
    ) {
        // There is no beginObject here, so the caller must already have opened the enclosing
        // object on the writer.
        writer.name("broadcastQueries")
        GetAdapter3.obj().toJson(writer, customScalarAdapters, value.broadcastQueries)

        writer.name("stat")
        FootballAdapter19.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES: List<String> = listOf("broadcastQueries", "stat")
}
