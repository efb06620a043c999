/*
 * Handles the football wrapper object of the top players stats query, which holds only an optional
 * stat_tournament object. fromJson reads that one key through CurrentSeasonAdapter2 wrapped as a
 * nullable object and requires nothing. writeValue writes the key into an object the caller has
 * opened, and toJson delegates to it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

object StatTournamentAdapter7 : Adapter<GetTournamentTopPlayersStatsQuery.Football> {
    private val RESPONSE_NAMES = listOf(
        "stat_tournament",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentTopPlayersStatsQuery.Football {
        // Stays null for an empty object, for one whose value is JSON null, and for one that does
        // not contain this key.
        var statTournament: GetTournamentTopPlayersStatsQuery.Stat_tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // CurrentSeasonAdapter2 parses the nested object, and nullable() turns a JSON null
                // into Kotlin null.
                0 -> statTournament =
                    CurrentSeasonAdapter2
                        .obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Nothing is required here, so there is no missingField call: {} yields
        // Football(stat_tournament = null).
        return GetTournamentTopPlayersStatsQuery.Football(
            stat_tournament = statTournament,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTopPlayersStatsQuery.Football,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTopPlayersStatsQuery.Football,
    ) {
        // The key is written even when the value is null, producing "stat_tournament": null.
        writer.name("stat_tournament")
        CurrentSeasonAdapter2.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.stat_tournament,
        )
    }
}
