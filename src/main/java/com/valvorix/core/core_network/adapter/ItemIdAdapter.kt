/*
 * Reads and writes the Tournament object of GetPlayersFullRankStatsQuery, which holds one required
 * string id. It collects values by key index, then validates them, then constructs the object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery

public object ItemIdAdapter : Adapter<GetPlayersFullRankStatsQuery.Tournament> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayersFullRankStatsQuery.Tournament {
        var _id: kotlin.String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The check runs only after the loop, so key order does not matter. A missing id still
        // throws through missingField before any Tournament exists.
        val __id = _id ?: missingField(reader, "id")

        return GetPlayersFullRankStatsQuery.Tournament(
            id = __id
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersFullRankStatsQuery.Tournament,
    ) {
        // The output holds only the id key, and the caller opens the object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id")
}
