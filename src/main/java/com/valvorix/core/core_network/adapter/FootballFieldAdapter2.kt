/*
 * Maps the Stat object of GetTournamentSeasonsQuery to and from JSON; its one required field,
 * football, is read and written as a nested object by StatTournamentFieldAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentSeasonsQuery.Football
import com.valvorix.core.core_network.GetTournamentSeasonsQuery.Stat

object FootballFieldAdapter2 : Adapter<Stat> {
    private val FIELD_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var football: Football? = null

        while (true) {
            // The loop runs until selectName returns something other than 0, the index of football
            // in FIELD_NAMES.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> football = StatTournamentFieldAdapter.obj(
                    false
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without football fails here with missingField, which throws, rather than
        // yielding a Stat built from null.
        if (football == null) {
            missingField(reader, "football")
        }

        return Stat(football)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
        // Only the name and nested value are written here; the enclosing object's braces are left
        // to the caller.
        writer.name("football")
        StatTournamentFieldAdapter.obj(
            false
        ).toJson(writer, customScalarAdapters, value.football)
    }
}
