/*
 * Converts a Team object holding one required string field, type, to and from JSON. fromJson reads
 * type when selectName matches it and ends the loop on any other result, then calls missingField
 * if type was never read. toJson writes only the type key and leaves the surrounding braces to the
 * caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery.Team

object TypeInputAdapter : Adapter<Team> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team {
        var type: String? = null

        while (true) {
            when (reader.selectName(listOf("type"))) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (type == null) {
            missingField(reader, "type")
        }

        return Team(
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Team) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
