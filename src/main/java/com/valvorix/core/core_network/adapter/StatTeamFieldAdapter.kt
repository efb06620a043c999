/*
 * Converts GetTeamLineUpQuery.Football to and from JSON, with one optional nested object,
 * stat_team. That object is handled by LineupAdapter wrapped with obj() and nullable(), and these
 * methods work inside an object that the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery

object StatTeamFieldAdapter : Adapter<GetTeamLineUpQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_team")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamLineUpQuery.Football {
        // Stays null if the key is absent or its value is JSON null, and both are accepted.
        var _statTeam: GetTeamLineUpQuery.Stat_team? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() is applied outside obj(), so a JSON null is read as null before any
                // attempt to read an object.
                0 -> _statTeam =
                    LineupAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }
        // No missingField check is made, because stat_team is optional in this model.
        return GetTeamLineUpQuery.Football(
            stat_team = _statTeam
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpQuery.Football
    ) {
        writer.name("stat_team")
        // A null stat_team is written as an explicit JSON null under its key.
        LineupAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.stat_team
        )
    }
}
