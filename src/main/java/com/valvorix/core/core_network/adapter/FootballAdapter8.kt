/*
 * Converts a Stat object of the current-club-seasons query to and from JSON. Its only field, the
 * required "football" object, is handed to StatPlayerAdapter, and the obj() wrapper lets that
 * adapter handle the nested object's braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.Football
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.Stat

object FootballAdapter8 : Adapter<Stat> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "football"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var football: Football? = null
        while (true) {
            // selectName returns the index of the next key found in RESPONSE_NAMES; any other
            // result, including reaching the end of the object, ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatPlayerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when football was never set, so the whole parse fails instead of
        // building a Stat with no football value.
        return Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
        writer.name("football")
        StatPlayerAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
