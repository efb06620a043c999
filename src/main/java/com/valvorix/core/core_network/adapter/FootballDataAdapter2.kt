/*
 * Converts the `Stat` object of `GetPlayersRankStatsQuery` to and from JSON by handing its one
 * required `football` field to `StatSeasonFieldAdapter`, wrapped with `obj()` so that the nested
 * value is read and written as a JSON object. `fromJson` fails if `football` never appears, and
 * `toJson` writes only the field, leaving the surrounding braces to the adapter that wraps this
 * one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersRankStatsQuery

object FootballDataAdapter2 : Adapter<GetPlayersRankStatsQuery.Stat> {
    private val RESPONSE_NAMES =
        listOf(
            "football",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayersRankStatsQuery.Stat {
        var football: GetPlayersRankStatsQuery.Football? = null
        // `selectName` returns the position in `RESPONSE_NAMES` of the next known field and skips
        // unknown ones; it returns -1 once the object has no fields left, which reaches `else` and
        // ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football =
                    StatSeasonFieldAdapter
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // `missingField` throws, so a response without `football` fails here instead of producing
        // a `Stat` with a null field.
        return com.valvorix.core.core_network.GetPlayersRankStatsQuery.Stat(
            football =
                football ?: missingField(reader, "football"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersRankStatsQuery.Stat,
    ) {
        writer.name("football")
        StatSeasonFieldAdapter
            .obj()
            .toJson(writer, customScalarAdapters, value.football)
    }
}
