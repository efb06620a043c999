/*
 * Maps an object with one required football field to GeTournamentTransferWindowsQuery.Stat and
 * back. StatTournamentAdapter2 converts the nested football object in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery

object FootballDataAdapter5 : Adapter<GeTournamentTransferWindowsQuery.Stat> {

    private val responseNames = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GeTournamentTransferWindowsQuery.Stat {
        var _football: GeTournamentTransferWindowsQuery.Football? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() without true leaves buffering off, so StatTournamentAdapter2 reads the
                // nested object in a single forward pass from the same reader.
                0 -> _football = StatTournamentAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If football was not among the names read, missingField fails the parse rather than
        // returning a Stat without it.
        return GeTournamentTransferWindowsQuery.Stat(
            football = _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GeTournamentTransferWindowsQuery.Stat
    ) {
        // The key is always written, because football is non-nullable and has no nullable()
        // wrapper.
        writer.name("football")
        StatTournamentAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
