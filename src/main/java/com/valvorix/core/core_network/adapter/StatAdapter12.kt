/*
 * Top-level Data adapter for GetTournamentTopPlayersStatsQuery. Its single required stat object is
 * read and written by FootballWrapperAdapter9 without buffering.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

internal object StatAdapter12 : Adapter<GetTournamentTopPlayersStatsQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.Data {
        var stat: GetTournamentTopPlayersStatsQuery.Stat? = null
        // The loop runs until selectName returns -1 at the end of the object. If the stat key
        // appears twice, it is read again and the last value wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballWrapperAdapter9.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Data is built positionally from stat, and a missing stat throws through missingField.
        return GetTournamentTopPlayersStatsQuery.Data(stat ?: missingField(reader, "stat"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.Data) {
        writer.name("stat")
        FootballWrapperAdapter9.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
