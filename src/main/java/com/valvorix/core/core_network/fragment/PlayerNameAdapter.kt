/*
 * Reads and writes the lastName part of a player's extra name data. Its only key, lastName, is
 * optional, and the nested object goes through ArgumentDefaultValueAdapter wrapped to accept JSON
 * null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object PlayerNameAdapter : Adapter<PlayerMatchStatInfoNameFragment.OnTagPersonExtra> {

    private val responseNames = listOf(
        "lastName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoNameFragment.OnTagPersonExtra {
        var lastName: LastNameFragment.LastName? = null
        conditional@ while (true) {
            when (reader.selectName(responseNames)) {
                // If lastName is absent the variable stays null and no error is raised; an
                // explicit null is accepted by the nullable wrapper.
                0 -> lastName = ArgumentDefaultValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@conditional
            }
        }
        return PlayerMatchStatInfoNameFragment.OnTagPersonExtra(
            lastName = lastName,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerMatchStatInfoNameFragment.OnTagPersonExtra) {
        // The key is always written, as JSON null when lastName is null.
        writer.name("lastName")
        ArgumentDefaultValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.lastName)
    }
}
