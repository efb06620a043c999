/*
 * Reads and writes the Football object of GetPlayersCareerQuery, which holds one nullable
 * stat_player object. The local statPlayer maps to the JSON key stat_player. Both directions
 * delegate to CareerPositionAdapter, wrapped in obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersCareerQuery

/**
 * @see [GetPlayersCareerQuery.Football]
 */
object StatPlayerAdapter3 : Adapter<GetPlayersCareerQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Football {
        var statPlayer: GetPlayersCareerQuery.Stat_player? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statPlayer =
                    com.valvorix.core.core_network.adapter.CareerPositionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent or null stat_player still yields a Football, with stat_player left null.
        return GetPlayersCareerQuery.Football(stat_player = statPlayer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Football) {
        writer.name("stat_player")
        com.valvorix.core.core_network.adapter.CareerPositionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }
}
