/*
 * Reads and writes the career object of PlayerFragments. Its single optional field, player, is
 * parsed by CurrentNationalAdapter as a nested object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerFragmentAdapter3 : Adapter<PlayerFragments.Career> {
    private val RESPONSE_NAMES: List<String> = listOf("player")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlayerFragments.Career {
        var player: PlayerFragments.Player? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a Kotlin null. Because there is no
                // missingField check, a Career is built even when player is null or absent.
                0 -> player = CurrentNationalAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlayerFragments.Career(
            player = player
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerFragments.Career,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerFragments.Career,
    ) {
        // The player key is always written, as null when value.player is null, so a key that was
        // absent when read comes back out as an explicit null.
        writer.name("player")
        CurrentNationalAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
