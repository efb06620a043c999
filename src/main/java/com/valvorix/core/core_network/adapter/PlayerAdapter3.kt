/*
 * Reads and writes the Career object of GetTagTeamHeaderDataByIdQuery, which holds one nullable
 * player object. Both directions delegate that object to PlayerAdapter7, wrapped in obj() for the
 * nested object boundaries and in nullable() so that a JSON null maps to a null player.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

/**
 * @see [GetTagTeamHeaderDataByIdQuery.Career]
 */
object PlayerAdapter3 : Adapter<GetTagTeamHeaderDataByIdQuery.Career> {
    private val RESPONSE_NAMES = listOf("player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Career {
        var player: GetTagTeamHeaderDataByIdQuery.Player? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> player =
                    com.valvorix.core.core_network.adapter.PlayerAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Career is built even when player is missing or null, because no missingField check
        // applies here.
        return GetTagTeamHeaderDataByIdQuery.Career(player = player)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.Career) {
        writer.name("player")
        com.valvorix.core.core_network.adapter.PlayerAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
