/*
 * Reads and writes the one-field object that carries a team's type string for GetTeamTypeQuery.
 * fromJson keeps the type key and builds GetTeamTypeStatTeam, and toJson writes the key back into
 * an object the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamTypeQuery

object TypeFieldAdapter : Adapter<GetTeamTypeQuery.GetTeamTypeStatTeam> {
    private val RESPONSE_NAMES = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTypeQuery.GetTeamTypeStatTeam {
        var type: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing type key reaches missingField instead of producing an object with a null type.
        return GetTeamTypeQuery.GetTeamTypeStatTeam(
            type = type ?: missingField(reader, "type"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTypeQuery.GetTeamTypeStatTeam) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
