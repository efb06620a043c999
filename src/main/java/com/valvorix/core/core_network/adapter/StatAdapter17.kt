/*
 * Converts the root Data of the match statistics tab query, which holds one required stat object.
 * fromJson loops while "stat" is the selected name and hands the nested object to
 * FootballSectionAdapter inside obj(); toJson writes it back under the same name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery.Data
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery.Stat

object StatAdapter17 : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("stat")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var stat: Stat? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            stat = FootballSectionAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        // If the response had no "stat", missingField is called here instead of building Data with
        // a null.
        return Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("stat")
        FootballSectionAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
