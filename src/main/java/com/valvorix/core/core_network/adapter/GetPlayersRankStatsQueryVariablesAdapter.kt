/*
 * Writes the players rank-stats query's variables as JSON. seasonId is always written, and the
 * four optional filters are written only when they are present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetPlayersRankStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

object GetPlayersRankStatsQueryVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: GetPlayersRankStatsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("seasonId")
        // seasonId is a non-null list of non-null strings, so it is written as an array every
        // time. An empty list gives an empty array.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)
        // Absent optionals are left out of the JSON entirely. For example, with only limit 10
        // present, the output holds seasonId and limit and nothing else.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            // The chain allows a null list and null entries within it, so a present value such as
            // [null, GOALS] is written as given.
            StatRankingAttributeAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.attributes)
        }
        if (value.goalkeeperAttributes is Optional.Present) {
            writer.name("goalkeeperAttributes")
            // This uses the same adapter chain as attributes. The value is written only when
            // goalkeeperAttributes is Optional.Present.
            StatRankingAttributeAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.goalkeeperAttributes)
        }
        if (value.teams is Optional.Present) {
            writer.name("teams")
            // teams may be a null list, or a list whose entries may be null strings.
            NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.teams)
        }
    }
}
