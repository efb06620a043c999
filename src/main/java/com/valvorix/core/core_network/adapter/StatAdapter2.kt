/*
 * Reads and writes the Data root of GetPlayerStatisticsBySeasonIdQuery, whose only field is stat.
 * The nested object is delegated to FootballStatsAdapter through obj(), which handles that
 * object's braces on both the read and write paths.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery

internal object StatAdapter2 : Adapter<GetPlayerStatisticsBySeasonIdQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "stat",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Data {
        var stat: GetPlayerStatisticsBySeasonIdQuery.Stat? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens the stat object before FootballStatsAdapter reads its fields and
                // closes it afterwards.
                0 -> stat = FootballStatsAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // stat is required: if no stat key was read, missingField throws instead of returning a
        // Data with nothing in it.
        return GetPlayerStatisticsBySeasonIdQuery.Data(
            stat = stat ?: missingField(reader, "stat"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerStatisticsBySeasonIdQuery.Data,
    ) {
        writer.name("stat")
        FootballStatsAdapter.obj()
            .toJson(writer, customScalarAdapters, value.stat)
    }
}
