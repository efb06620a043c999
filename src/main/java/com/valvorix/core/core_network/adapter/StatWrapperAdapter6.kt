/*
 * Reads the top-level data of the full rank stats query: a single required "stat" object, parsed
 * by FootballDataAdapter10 under obj(), which handles the object braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery

object StatWrapperAdapter6 : Adapter<GetPlayersFullRankStatsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersFullRankStatsQuery.Data {
        var _stat: GetPlayersFullRankStatsQuery.Stat? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // When selectName returns anything other than 0, the loop stops.
                0 -> _stat = FootballDataAdapter10.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent "stat" throws through missingField, so Data is never built with a null stat.
        if (_stat == null) {
            missingField(reader, "stat")
        }
        return GetPlayersFullRankStatsQuery.Data(
            stat = _stat
        )
    }

    /**
     * Mirrors fromJson by writing the "stat" name followed by the nested object written by
     * FootballDataAdapter10.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersFullRankStatsQuery.Data) {
        writer.name("stat")
        FootballDataAdapter10.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES = listOf("stat")
}
