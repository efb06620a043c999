/*
 * Converts the Football object of GetPlayerPositionsQuery, which holds an optional stat_player
 * object, between JSON and Kotlin. TypedEntryAdapter handles the nested object, wrapped first in
 * obj(true) and then in nullable(). A JSON null therefore becomes a null property, and no
 * missingField check is needed.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerPositionsQuery

object StatPlayerAdapter5 : Adapter<GetPlayerPositionsQuery.Football> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerPositionsQuery.Football {
        var _statPlayer: GetPlayerPositionsQuery.Stat_player? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before TypedEntryAdapter reads it, so that
                // adapter can rewind and read the same fields again.
                0 -> _statPlayer = TypedEntryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val statPlayer = _statPlayer
        return GetPlayerPositionsQuery.Football(
            stat_player = statPlayer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerPositionsQuery.Football) {
        writer.name("stat_player")
        TypedEntryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }

    private val RESPONSE_NAMES: List<String> = listOf("stat_player")
}
