/*
 * Reads and writes SubscribeMatchMutation.SubscribeToStat, whose one field is an optional list of
 * matches. MatchEnabledAdapter converts each match.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SubscribeMatchMutation

object MatchesDataAdapter : Adapter<SubscribeMatchMutation.SubscribeToStat> {

    private val responseNames = listOf("matches")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SubscribeMatchMutation.SubscribeToStat {
        var _matches: List<SubscribeMatchMutation.Match>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // The chain works from the outside in: nullable() allows a null array, list()
                // reads the array, and obj() reads each element as an object, so the elements
                // themselves cannot be null.
                0 -> _matches =
                    MatchEnabledAdapter.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is passed by position; a missing or null matches key gives a SubscribeToStat
        // with null matches rather than an error.
        return SubscribeMatchMutation.SubscribeToStat(_matches)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscribeMatchMutation.SubscribeToStat
    ) {
        writer.name("matches")
        MatchEnabledAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.matches)
    }
}
