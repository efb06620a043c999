/*
 * Converts the Stat object of the team home season-and-tournament query to and from JSON. The
 * single required football object is delegated to StatTeamAdapter2 in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery

/**
 * Reads and writes Stat, whose one required field "football" is read by StatTeamAdapter2.
 */
internal object FootballDataAdapter11 : Adapter<GetTeamHomeSeasonAndTournamentQuery.Stat> {
    /**
     * This is the only key the read loop recognises. Its position in this list, 0, is the index
     * that selectName returns for it.
     */
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamHomeSeasonAndTournamentQuery.Stat {
        var football: GetTeamHomeSeasonAndTournamentQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() has StatTeamAdapter2 read the nested object's fields. No nullable() is
                // applied, because football is required.
                0 -> football = StatTeamAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the football key was never seen, the variable is still null and missingField throws,
        // naming the key. No partially built Stat is returned.
        return GetTeamHomeSeasonAndTournamentQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamHomeSeasonAndTournamentQuery.Stat
    ) {
        writer.name("football")
        // Writes football as a nested object through the same adapter that reads it.
        StatTeamAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
