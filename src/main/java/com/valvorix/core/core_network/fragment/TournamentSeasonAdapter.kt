/*
 * Converts a PlayerCareerPeriodFragment.Trophy between JSON and its data class through two fields.
 * "tournament" is an optional object parsed by PlayerAdapter, and "seasonShortName" is a required
 * string. fromJson collects both fields in any order, checks only the string, and builds the
 * Trophy. toJson writes the two fields in that same order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TournamentSeasonAdapter : com.apollographql.apollo3.api.Adapter<PlayerCareerPeriodFragment.Trophy> {
    private val RESPONSE_NAMES = listOf(
        "tournament",
        "seasonShortName",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): PlayerCareerPeriodFragment.Trophy {
        var tournament: PlayerCareerPeriodFragment.Tournament? = null
        var seasonShortName: String? = null

        // Index 0 is "tournament" and 1 is "seasonShortName". Any other selectName result stops
        // reading.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tournament = PlayerAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> seasonShortName =
                    com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only seasonShortName is enforced. A payload with a null or absent "tournament" still
        // gives a Trophy whose tournament is null, while one lacking "seasonShortName" goes to
        // missingField.
        if (seasonShortName == null) com.apollographql.apollo3.api.missingField(reader, "seasonShortName")

        return PlayerCareerPeriodFragment.Trophy(
            tournament,
            seasonShortName,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: PlayerCareerPeriodFragment.Trophy
    ) {
        writer.name("tournament")
        // A null tournament is written as JSON null by the nullable wrapper.
        PlayerAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.tournament)
        writer.name("seasonShortName")
        com.apollographql.apollo3.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.seasonShortName
        )
    }
}
