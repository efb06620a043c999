/*
 * Reads and writes the football block of a player match statistics response. That block holds two
 * optional nested objects, stat_match and stat_player, and each one goes to its own fragment
 * adapter. Neither field is required, so a response without one gives null for it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery
import com.valvorix.core.core_network.GetTeammatesQuery

object MatchStatsAdapter : Adapter<GetPlayerMatchStatInfoQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_match", "stat_player")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayerMatchStatInfoQuery.Football {
        var _statMatch: GetPlayerMatchStatInfoQuery.StatMatch? = null
        var _statPlayer: GetPlayerMatchStatInfoQuery.StatPlayer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole nested object before the inner adapter reads it, so
                // a fragment adapter can rewind and read the same fields a second time.
                0 -> _statMatch = TypenameFragmentAdapter16.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> _statPlayer = TypenamePlayerNameFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There are no missingField checks here. A field absent from the response leaves its
        // variable at null, and the model receives null.
        return GetPlayerMatchStatInfoQuery.Football(
            statMatch = _statMatch,
            statPlayer = _statPlayer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerMatchStatInfoQuery.Football
    ) {
        writer.name("stat_match")
        // The nullable wrapper writes JSON null for a null statMatch, so the fragment adapter only
        // ever receives an actual value.
        TypenameFragmentAdapter16.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.statMatch
        )
        writer.name("stat_player")
        TypenamePlayerNameFragmentAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.statPlayer
        )
    }
}
