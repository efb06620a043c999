/*
 * Converts GetTableByTournamentIdQuery.Stat to and from JSON, handing its single required field,
 * football, to StatSeasonAdapter wrapped by obj(). Reading and writing handle the same key with
 * the same adapter, and neither method opens or closes the enclosing object itself.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTableByTournamentIdQuery

object FootballDataAdapter : Adapter<GetTableByTournamentIdQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTableByTournamentIdQuery.Stat {
        // Starts null so the code after the loop can tell whether football was ever read.
        var _football: GetTableByTournamentIdQuery.Football? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _football = StatSeasonAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // If the football key was never matched, missingField raises an error instead of a Stat
        // being built.
        return GetTableByTournamentIdQuery.Stat(
            football = _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTableByTournamentIdQuery.Stat
    ) {
        writer.name("football")
        // football is held as non-null, so no null handling is needed when writing.
        StatSeasonAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.football
        )
    }
}
