/*
 * Converts the Football object of the player last-match query, which holds one optional player
 * statistics object read and written by LastMatchesAdapter. The JSON key is "stat_player" while
 * the Kotlin property is statPlayer, so responseNames and writeValue must use the snake-case name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PlayerLastMatchStatInfoQuery

object StatPlayerAdapter8 : Adapter<PlayerLastMatchStatInfoQuery.Football> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlayerLastMatchStatInfoQuery.Football {
        var statPlayer: PlayerLastMatchStatInfoQuery.StatPlayer? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj(true) buffers the nested object before LastMatchesAdapter parses it, and
                // nullable() turns a JSON null into a null statPlayer.
                0 -> statPlayer =
                    LastMatchesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missingField check is made, so an absent stat_player key simply leaves statPlayer
        // null.
        return PlayerLastMatchStatInfoQuery.Football(
            statPlayer = statPlayer,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerLastMatchStatInfoQuery.Football,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerLastMatchStatInfoQuery.Football,
    ) {
        writer.name("stat_player")
        LastMatchesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statPlayer)
    }

    private val responseNames = listOf("stat_player")
}
