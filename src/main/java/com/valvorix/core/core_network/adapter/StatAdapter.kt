/*
 * Converts GetMatchSeasonQuery.MatchSeasonData, whose only field "stat" is a required object
 * parsed by FootballAdapter4, to and from JSON.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchSeasonQuery

object StatAdapter : Adapter<GetMatchSeasonQuery.MatchSeasonData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSeasonQuery.MatchSeasonData {
        var stat: GetMatchSeasonQuery.MatchSeasonStat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() wrapper, so "stat" must be a JSON object and a JSON null
                // is not accepted. The obj() wrapper here does not buffer.
                0 -> stat = FootballAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "stat" never appeared, missingField throws instead of returning.
        return GetMatchSeasonQuery.MatchSeasonData(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchSeasonQuery.MatchSeasonData) {
        // Writes with the same FootballAdapter4.obj() chain used when reading.
        writer.name("stat")
        FootballAdapter4.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES = listOf("stat")
}
