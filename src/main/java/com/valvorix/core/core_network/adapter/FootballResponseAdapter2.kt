/*
 * Reads and writes GetMatchHomeTabDataQuery.Stat, whose only field, "football", is required and is
 * handled by StatMatchAdapter2 inside an obj() wrapper. A response without that field fails
 * through missingField instead of yielding an empty Stat.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery

public object FootballResponseAdapter2 : Adapter<GetMatchHomeTabDataQuery.Stat> {
    private val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetMatchHomeTabDataQuery.Stat {
        var football: GetMatchHomeTabDataQuery.Football? = null
        // The loop keeps reading while selectName returns 0 and ends on any other result, so a
        // repeated "football" key leaves the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatMatchAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so the !! below can't fail.
        if (football == null) {
            missingField(reader, "football")
        }
        return GetMatchHomeTabDataQuery.Stat(football!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.Stat,
    ) = write(writer, customScalarAdapters, value)

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.Stat,
    ) {
        writer.name("football")
        // obj() opens and closes the nested JSON object around StatMatchAdapter2's fields.
        StatMatchAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
