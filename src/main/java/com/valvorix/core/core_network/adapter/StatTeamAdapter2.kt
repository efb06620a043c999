/*
 * Converts GetTeamHomeSeasonAndTournamentQuery.Football to and from JSON with the single key
 * "stat_team", whose nested object goes through TypenameFragmentAdapter36. The field is optional:
 * a JSON null and a missing key both give Football(statTeam = null), and a null statTeam is
 * written as null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery

internal object StatTeamAdapter2 : Adapter<GetTeamHomeSeasonAndTournamentQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_team")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamHomeSeasonAndTournamentQuery.Football {
        var statTeam: GetTeamHomeSeasonAndTournamentQuery.StatTeam? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the chain from the outside in: nullable() returns null for a JSON null
                // without calling the inner adapter. Otherwise obj(true) buffers the object so
                // TypenameFragmentAdapter36 can rewind it.
                0 -> statTeam = TypenameFragmentAdapter36.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // There is no missingField check, so a Football is returned even when "stat_team" never
        // appeared.
        return GetTeamHomeSeasonAndTournamentQuery.Football(
            statTeam = statTeam
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamHomeSeasonAndTournamentQuery.Football
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamHomeSeasonAndTournamentQuery.Football
    ) {
        // Writes one name/value pair into an object opened by the caller.
        writer.name("stat_team")
        TypenameFragmentAdapter36.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.statTeam
        )
    }
}
