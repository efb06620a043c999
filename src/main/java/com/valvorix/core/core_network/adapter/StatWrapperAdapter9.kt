/*
 * Maps the top-level data of the team ranks in tournament query, a single required stat object, to
 * and from JSON through FootballAdapter22.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery.Data
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery.Stat

object StatWrapperAdapter9 : Adapter<Data> {
    private val FIELD_NAMES: List<String> = listOf(
        "stat",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var stat: Stat? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // stat is wrapped in obj() without nullable(), so a JSON null for stat is not
                // accepted here.
                0 -> stat = FootballAdapter22.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the response has no stat key, missingField throws, so Data is never built with an
        // absent stat.
        return Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("stat")
        FootballAdapter22.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
