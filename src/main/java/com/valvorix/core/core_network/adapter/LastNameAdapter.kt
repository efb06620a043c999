/*
 * Converts GetPlayerStatisticsBySeasonIdQuery.OnTagPersonExtra, whose only field, lastName, is a
 * nullable nested object handled by DefaultValueAdapter9. fromJson walks the names of the current
 * object and keeps the last lastName it sees. toJson writes the key followed by either the nested
 * object or null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery

import java.io.IOException

public object LastNameAdapter : Adapter<GetPlayerStatisticsBySeasonIdQuery.OnTagPersonExtra> {
    private val RESPONSE_NAMES: List<String> = listOf("lastName")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.OnTagPersonExtra {
        var lastName: GetPlayerStatisticsBySeasonIdQuery.LastName? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> lastName = DefaultValueAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing lastName is not an error: the object is built with lastName set to null,
        // unlike the adapters here that call missingField.
        return GetPlayerStatisticsBySeasonIdQuery.OnTagPersonExtra(
            lastName = lastName
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlayerStatisticsBySeasonIdQuery.OnTagPersonExtra) {
        writer.name("lastName")
        DefaultValueAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.lastName)
    }
}
