/*
 * Converts a CurrentSeason of GetTournamentSeasonsQuery to and from a JSON object with two
 * required string fields, id and shortName. Reading loops over the object's names and fills local
 * variables, then builds the season. Writing emits both fields in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTournamentSeasonsQuery.CurrentSeason

internal object IdShortNameAdapter : Adapter<CurrentSeason> {
    private val ID_SHORT_NAME_KEYS = listOf("id", "shortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentSeason {
        var id: String? = null
        var shortName: String? = null

        while (true) {
            // selectName gives the position of the current name in ID_SHORT_NAME_KEYS, so 0 means
            // id and 1 means shortName; any other result ends the loop.
            when (reader.selectName(ID_SHORT_NAME_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either field is absent from the object, missingField throws, so a partial season is
        // never built.
        return CurrentSeason(
            id = id ?: missingField(reader, "id"),
            shortName = shortName ?: missingField(reader, "shortName")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentSeason) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    }
}
