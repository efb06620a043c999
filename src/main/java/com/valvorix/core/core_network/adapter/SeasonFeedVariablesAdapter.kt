/*
 * Writes the variables of GetTeamsRankStatsQuery as JSON names and values: seasonId is always
 * written as a list of strings, while limit and attributes are written only when set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetTeamsRankStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeAdapter

object SeasonFeedVariablesAdapter {

    fun write(writer: JsonWriter, value: GetTeamsRankStatsQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("seasonId")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)

        // Optional variables are only written when they were set
        if (value.limit is Optional.Present) {
            writer.name("limit")
            // For example, Optional.Present(10) writes "limit": 10, Present(null) writes "limit":
            // null, and an absent limit writes no key at all.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            // Each attribute goes through StatRankingTeamAttributeAdapter; nullable() lets the
            // whole list be sent as null when attributes is Present(null).
            StatRankingTeamAttributeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.attributes)
        }
    }
}
