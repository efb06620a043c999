/*
 * Converts the Data of the players rank-stats query to and from JSON. Its one required key, stat,
 * is read and written by FootballDataAdapter2.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersRankStatsQuery

object GetPlayersRankStatsQueryDataAdapter : Adapter<GetPlayersRankStatsQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersRankStatsQuery.Data {
        var stat: GetPlayersRankStatsQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() has FootballDataAdapter2 read the fields of the stat object. Without
                // nullable(), stat is read as a required object.
                0 -> stat = FootballDataAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent stat key makes missingField throw and name the key, instead of producing Data
        // without stat.
        return GetPlayersRankStatsQuery.Data(
            stat = stat ?: missingField(reader, "stat"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersRankStatsQuery.Data) {
        writer.name("stat")
        // stat is written as a nested object with the same adapter that reads it.
        FootballDataAdapter2.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
