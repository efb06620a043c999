/*
 * Reads and writes the Stat object of GetTeamsPerGameRankStatsQuery, whose only field is the
 * required "football" object. StatSeasonAdapter4 handles that object in both directions. On
 * reading, the field is stored once found and checked after the loop. On writing, the key name
 * comes first and the nested adapter fills in its value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery.Football
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery.Stat

internal object FootballPlayersAdapter : Adapter<Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Stat {
        var football: Football? = null
        while (true) {
            // Index 0 is the only match possible with a one-name list. Every other result ends the
            // read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football =
                    StatSeasonAdapter4.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Stat cannot be built without football, so an object lacking that key fails through
        // missingField.
        return Stat(football ?: missingField(reader, "football"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat,
    ) {
        writer.name("football")
        StatSeasonAdapter4.obj()
            .toJson(writer, customScalarAdapters, value.football)
    }
}
