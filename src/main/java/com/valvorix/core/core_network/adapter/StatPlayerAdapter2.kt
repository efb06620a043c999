/*
 * Reads and writes the football object of the season player statistics query, whose only field,
 * stat_player, is nullable. The nested object goes through PlayerAdapter5, with obj() supplying
 * its braces and nullable() handling JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery

/**
 * Reads and writes [GetPlayerStatisticsBySeasonIdQuery.Football].
 */
object StatPlayerAdapter2 : Adapter<GetPlayerStatisticsBySeasonIdQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Football {
        var stat_player: GetPlayerStatisticsBySeasonIdQuery.StatPlayer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The JSON name stat_player is stored in the Kotlin property statPlayer.
                0 -> stat_player = PlayerAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check here. A response without stat_player, or with it set to
        // null, builds a Football whose statPlayer is null.
        return GetPlayerStatisticsBySeasonIdQuery.Football(
            statPlayer = stat_player
        )
    }

    /**
     * The key is written as "stat_player", the same name fromJson looks for, so written output can
     * be read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.Football) {
        writer.name("stat_player")
        PlayerAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.statPlayer)
    }
}
