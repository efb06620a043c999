/*
 * Maps the required "football" key of GetPlayersFullRankStatsQuery.Stat between JSON and the
 * model, with StatSeasonAdapter2 handling the nested object. Reading keeps the last "football"
 * value seen and throws through missingField when there was none. Writing emits the key followed
 * by the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery

object FootballDataAdapter10 : Adapter<GetPlayersFullRankStatsQuery.Stat> {
    private val RESPONSE_KEYS = listOf("football")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersFullRankStatsQuery.Stat {
        var football: GetPlayersFullRankStatsQuery.Football? = null
        // The loop ends when selectName returns anything other than 0, that is, once no listed key
        // is left in the object.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> football = StatSeasonAdapter2.obj().fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        return GetPlayersFullRankStatsQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersFullRankStatsQuery.Stat) {
        writer.name("football")
        // The caller must have opened the surrounding object; only the key and its nested value
        // are written here.
        StatSeasonAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
