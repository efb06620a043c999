/*
 * Converts the MatchEntry object of GetPlayerStatisticsBySeasonIdQuery, which pairs an optional
 * match with optional player statistics. Reading walks the object's names and hands each nested
 * value to SeasonAdapter5 or PlayerStatsAdapter. Writing emits match and then stat, in that order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.MatchEntry
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.MatchInfo
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.PlayerMatchStats

internal object MatchStatsAdapter3 : Adapter<MatchEntry> {
    /**
     * Each name's index in this list is its branch number in the when of fromJson, so the list
     * order and the branches must change together.
     */
    private val RESPONSE_NAMES = listOf("match", "stat")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEntry {
        var match: MatchInfo? = null
        var stat: PlayerMatchStats? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole nested match object before SeasonAdapter5 reads it,
                // and nullable() turns a JSON null into a Kotlin null instead of an error.
                0 -> match =
                    SeasonAdapter5.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> stat =
                    PlayerStatsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is required, so {} yields MatchEntry(null, null) without throwing.
        return MatchEntry(match, stat)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEntry) {
        writer.name("match")
        SeasonAdapter5.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.match)
        writer.name("stat")
        PlayerStatsAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.stat)
    }
}
