/*
 * Converts the dateDeath selection of a person extra object between JSON and
 * GetTagTeamTransfersQuery.OnTagPersonExtra. fromJson collects the one field by its index in
 * RESPONSE_NAMES, and toJson writes it back under the same key. Both directions pass the value
 * through NullableAnyAdapter untyped.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

object DateDeathAdapter2 : Adapter<GetTagTeamTransfersQuery.OnTagPersonExtra> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTeamTransfersQuery.OnTagPersonExtra {
        // Stays null when the key is absent or JSON null. No error is raised, since the property
        // is nullable.
        var dateDeath: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> dateDeath = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTagTeamTransfersQuery.OnTagPersonExtra(
            dateDeath = dateDeath,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamTransfersQuery.OnTagPersonExtra,
    ) {
        writer.name("dateDeath")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateDeath)
    }

    private val RESPONSE_NAMES = listOf("dateDeath")
}
