/*
 * Reads and writes the top-level Data of GetTableByTournamentIdQuery, which holds one required
 * stat object handled by FootballDataAdapter wrapped with obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTableByTournamentIdQuery.Data
import com.valvorix.core.core_network.GetTableByTournamentIdQuery.Stat

object StatAdapter19 : Adapter<Data> {
    private val RESPONSE_NAMES = listOf<String>(
        "stat"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var stat: Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each pass reads one matched key, and the loop ends at the first selectName
                // result other than 0.
                0 -> stat = FootballDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the response lacks stat, missingField throws, so a Data built here never holds a null
        // stat.
        if (stat == null) {
            missingField(reader, "stat")
        }

        return Data(
            stat = stat
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("stat")
        FootballDataAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
