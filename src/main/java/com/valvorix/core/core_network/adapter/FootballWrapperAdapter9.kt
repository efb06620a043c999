/*
 * Converts GetTournamentTopPlayersStatsQuery.Stat to and from a JSON object with a single required
 * "football" member. Reading loops over the object's names and passes the nested object to
 * StatTournamentAdapter7. That adapter is wrapped by obj(), which opens and closes the inner JSON
 * object around it. Writing mirrors this with the same nested adapter, so output can be read back
 * by fromJson.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

object FootballWrapperAdapter9 : Adapter<GetTournamentTopPlayersStatsQuery.Stat> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.Stat {
        var football: GetTournamentTopPlayersStatsQuery.Football? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Names not in RESPONSE_NAMES are skipped by selectName and never reach this
                // branch. A repeated "football" key overwrites the earlier value.
                0 -> football = StatTournamentAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A null football here means the key never appeared, and missingField throws rather than
        // building a partial Stat.
        return GetTournamentTopPlayersStatsQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.Stat) {
        writer.name("football")
        StatTournamentAdapter7.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf(
        "football"
    )
}
