/*
 * Maps a lineup JSON object with "injured", "formation" and "list" keys to Lineup and back.
 * fromJson gathers the keys in any order into nullable locals and builds Lineup once no further
 * key matches. toJson always writes all three keys in a fixed order. Nested values go through
 * FieldPositionAdapter, CodeAdapter and StatPlayerAdapter, wrapped with obj, list and nullable.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LineupFragmentAdapter3 : Adapter<Lineup> {
    
    private val FIELD_NAMES = listOf(
        "injured",
        "formation",
        "list"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Lineup {
        var injured: List<Lineup.Injured>? = null
        var formation: Lineup.Formation? = null
        var list: List<Lineup.StatPlayer>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers each injured object so its element adapter can read it more
                // than once. toJson uses the same wrapping, so both directions agree.
                0 -> injured = FieldPositionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> formation = CodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> list = StatPlayerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // injured and list are required, and missingField throws when either key never appeared.
        // formation stays null if it is absent or JSON null.
        return Lineup(
            injured = injured ?: missingField(reader, "injured"),
            formation = formation,
            list = list ?: missingField(reader, "list")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Lineup
    ) {
        writer.name("injured")
        FieldPositionAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.injured)
        writer.name("formation")
        CodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.formation)
        writer.name("list")
        StatPlayerAdapter.obj().list().toJson(writer, customScalarAdapters, value.list)
    }
}
