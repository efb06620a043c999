/*
 * Handles GetTeammatesQuery.Football, an object with one optional nested field, stat_player, whose
 * body CurrentClubAdapter3 parses. The nullable() wrapper turns a JSON null into a null
 * statPlayer, and an absent key also leaves the local null, so this adapter never calls
 * missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

internal object PlayerStatAdapter : Adapter<GetTeammatesQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.Football {
        var statPlayer: GetTeammatesQuery.Stat_player? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statPlayer = CurrentClubAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetTeammatesQuery.Football(
            stat_player = statPlayer,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.Football) {
        writer.name("stat_player")
        // A null stat_player is written as an explicit JSON null, not left out.
        CurrentClubAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }
}
