/*
 * Converts a home-side card-stats object between GraphQL JSON and HomeCardStats, which holds two
 * optional integer counts. fromJson fills both counts from the fields of an object that is already
 * open, and toJson writes both names into an object opened by its caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchHeaderQuery.HomeCardStats

object CardCountsAdapter2 : Adapter<HomeCardStats> {
    private val RESPONSE_NAMES = listOf("redCards", "yellowRedCards")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeCardStats {
        var _redCards: Int? = null
        var _yellowRedCards: Int? = null

        // The loop runs until selectName reports no further listed field. A count whose key is
        // absent stays null, and a repeated key keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _redCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _yellowRedCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return HomeCardStats(
            redCards = _redCards,
            yellowRedCards = _yellowRedCards,
        )
    }

    /**
     * Both keys are always written, so a null count is sent as an explicit JSON null rather than
     * being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeCardStats) {
        writer.name("redCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.redCards)

        writer.name("yellowRedCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yellowRedCards)
    }
}
