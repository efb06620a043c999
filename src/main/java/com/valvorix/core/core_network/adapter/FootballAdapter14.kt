/*
 * Converts the tournament teaser matches query's Stat object between JSON and Kotlin. Its only
 * field, football, is required and is handled by StatTournamentAdapter3 as a nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery

internal object FootballAdapter14 : Adapter<GetTournamentTeaserMatchesQuery.Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Stat {
        var _football: GetTournamentTeaserMatchesQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() is used here without a nullable() wrapper, so football is read as a
                // non-null object, unlike the optional fields in neighbouring adapters.
                0 -> _football = StatTournamentAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the response has no football key, missingField raises an error that names the field
        // instead of building a Stat without it.
        return GetTournamentTeaserMatchesQuery.Stat(
        football = _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Stat) {
        writer.name("football")
        StatTournamentAdapter3.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf(
    "football"
    )
}
