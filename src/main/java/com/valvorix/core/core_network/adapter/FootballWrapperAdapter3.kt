/*
 * Converts GetTeamRosterYearsQuery.Stat to and from JSON. It holds one required nested object,
 * football, whose contents StatTeamFieldAdapter2 parses and writes; the obj() wrapper handles the
 * nested braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamRosterYearsQuery

internal object FootballWrapperAdapter3 : Adapter<GetTeamRosterYearsQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRosterYearsQuery.Stat {
        var football: GetTeamRosterYearsQuery.Football? = null

        // The loop runs until selectName reports no further names. A repeated football key simply
        // overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatTeamFieldAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The check comes only after the loop, because keys can arrive in any order.
        if (football == null) missingField(reader, "football")

        return GetTeamRosterYearsQuery.Stat(
            football = football,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRosterYearsQuery.Stat) {
        writer.name("football")
        StatTeamFieldAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
