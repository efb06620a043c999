/*
 * Turns the "stat" object of the player match statistics query into a Stat holding its one
 * required football object, and writes it back. The football value is handled by MatchStatsAdapter
 * wrapped in obj(), which opens and closes the nested JSON object around it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery

/**
 * Reads and writes [GetPlayerMatchStatInfoQuery.Stat].
 */
object FootballAdapter6 : Adapter<GetPlayerMatchStatInfoQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerMatchStatInfoQuery.Stat {
        var football: GetPlayerMatchStatInfoQuery.Football? = null
        // The loop keeps reading until selectName returns anything other than 0. If no football
        // key turns up, the variable stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = MatchStatsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing football field fails through missingField rather than building a Stat with a
        // null value.
        return GetPlayerMatchStatInfoQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerMatchStatInfoQuery.Stat) {
        writer.name("football")
        MatchStatsAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
