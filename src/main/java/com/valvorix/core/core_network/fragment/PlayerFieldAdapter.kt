/*
 * Converts an object with one optional nested `player` object to and from `PlayerField.Item`, with
 * the nested object handled by `IdFragmentAdapter6` through `obj()` and `nullable()`. An absent
 * key or JSON null both give a null player, and writing emits JSON null in that case.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Composite adapter with 1 member's converted by the sub adapter `PlayerAdapters`
 */
object PlayerFieldAdapter : Adapter<PlayerField.Item> {
    private val RESPONSE_NAMES = listOf("player")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerField.Item {
        var player: PlayerField.Player? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No `missingField` check follows, so leaving out `player` is allowed and returns
                // an item with a null player.
                0 -> player = IdFragmentAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlayerField.Item(
            player = player
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerField.Item) {
        writer.name("player")
        IdFragmentAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
