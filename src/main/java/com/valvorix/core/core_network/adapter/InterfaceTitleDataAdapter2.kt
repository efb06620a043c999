/*
 * Converts the TagTournamentExtra branch of the team-seasons query to and from JSON. The optional
 * interfaceTitle object goes through DefaultValueAdapter21. Writing is done in writeValue, which
 * toJson calls.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsQuery

/**
 * Reads and writes the "TagTournamentExtra" branch of a tournament tag's extra: its optional
 * interfaceTitle.
 */
object InterfaceTitleDataAdapter2 : Adapter<GetTeamSeasonsQuery.OnTagTournamentExtra> {
    private val RESPONSE_NAMES = listOf("interfaceTitle")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamSeasonsQuery.OnTagTournamentExtra {
        var interfaceTitle: GetTeamSeasonsQuery.InterfaceTitle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into null. An object is read field by field by
                // DefaultValueAdapter21 through obj(). A missing key also leaves the field null.
                0 -> interfaceTitle = DefaultValueAdapter21.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamSeasonsQuery.OnTagTournamentExtra(
            interfaceTitle = interfaceTitle,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSeasonsQuery.OnTagTournamentExtra,
    ) {
        // toJson forwards to writeValue, so both public entry points produce the same output.
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * writeValue emits only the interfaceTitle name and value. It never opens or closes an object,
     * so it must be called while the writer is already inside one.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSeasonsQuery.OnTagTournamentExtra,
    ) {
        writer.name("interfaceTitle")
        // The key is always written, with JSON null when interfaceTitle is null.
        DefaultValueAdapter21.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
    }
}
