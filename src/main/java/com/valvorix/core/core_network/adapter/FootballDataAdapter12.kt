/*
 * Maps the stat object of GetTagTournamentTransfersQuery, whose only field, football, is a
 * required nested object. Reading and writing both hand that object to StatTournamentAdapter4
 * through obj(), which wraps it as a JSON object, so this adapter handles only the key itself.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object FootballDataAdapter12 : Adapter<GetTagTournamentTransfersQuery.Stat> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTournamentTransfersQuery.Stat {
        var football: GetTagTournamentTransfersQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatTournamentAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no football key was read, missingField raises an error instead of building a Stat
        // with a null field.
        return GetTagTournamentTransfersQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentTransfersQuery.Stat,
    ) {
        writer.name("football")
        StatTournamentAdapter4.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf("football")
}
