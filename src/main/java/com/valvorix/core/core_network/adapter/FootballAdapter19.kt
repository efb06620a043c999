/*
 * Converts the "football" object inside GetMatchBroadcastQuery.Stat, passing the nested object to
 * StatMatchAdapter6 through obj(). The field is required on read.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchBroadcastQuery
import com.valvorix.core.core_network.GetMatchHeaderQuery

object FootballAdapter19 : Adapter<GetMatchBroadcastQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Stat {
        var _football: GetMatchBroadcastQuery.Football? = null
        while (true) {
            // Only an index 0 match stores a value; the loop stops on the first other result from
            // selectName.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _football = StatMatchAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a "football" key, missingField raises an error, so a Stat is never built with a
        // null football.
        return GetMatchBroadcastQuery.Stat(
            football = _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Stat) {
        writer.name("football")
        // toJson always writes the key followed by the nested object produced by
        // StatMatchAdapter6.
        StatMatchAdapter6.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
