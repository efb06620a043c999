/*
 * Maps the top-level data of GetTeamsRankStatsQuery, which holds one required object under stat.
 * fromJson reads it with FootballResponseAdapter wrapped by obj() and fails through missingField
 * if it is absent. toJson writes the same key with the same adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamsRankStatsQuery

object StatAdapter18 : Adapter<GetTeamsRankStatsQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamsRankStatsQuery.Data {
        var stat: GetTeamsRankStatsQuery.Stat? = null
        while (true) {
            // Only index 0 (stat) is handled, and any other result from selectName ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballResponseAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamsRankStatsQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsRankStatsQuery.Data,
    ) {
        // stat is non-null, so it is written without a nullable() wrapper.
        writer.name("stat")
        FootballResponseAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES = listOf("stat")
}
