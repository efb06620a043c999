/*
 * Reads and writes the root data of the team matches tab filters query,
 * GetTeamMatchesTabFiltersDataQuery.Data, whose single required field stat is handled by
 * FootballFieldAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

object StatAdapter16 : Adapter<GetTeamMatchesTabFiltersDataQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamMatchesTabFiltersDataQuery.Data {
        var stat: GetTeamMatchesTabFiltersDataQuery.Stat? = null
        while (true) {
            // Index 0 means "stat", read as a non-null nested object; if the object ends without
            // it, missingField throws instead of returning Data.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballFieldAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> return GetTeamMatchesTabFiltersDataQuery.Data(
                    stat = stat ?: missingField(reader, "stat")
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesTabFiltersDataQuery.Data
    ) {
        // Writes the stat key and hands its object to FootballFieldAdapter through the same obj()
        // wrapper used by fromJson.
        writer.name("stat")
        FootballFieldAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "stat"
    )
}
