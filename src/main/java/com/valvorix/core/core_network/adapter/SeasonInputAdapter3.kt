/*
 * Serializes the variables of GetTeamsPerGameRankStatsQuery into a JSON object that the caller has
 * already opened. seasonId is always written. limit and attributes are written only when Present,
 * so an Absent value leaves out its key while Present(null) sends null.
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
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeAdapter

object SeasonInputAdapter3 {

    fun write(writer: JsonWriter, value: GetTeamsPerGameRankStatsQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {

        writer.name("seasonId")

        // StringAdapter.list() writes seasonId as a JSON array, for example ["a","b"], and neither
        // the list nor its items may be null here.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)

        if (value.limit is Optional.Present) {

            writer.name("limit")

            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)

        }

        if (value.attributes is Optional.Present) {

            writer.name("attributes")

            // The chain unwraps Present, then writes either null or an array whose items are each
            // converted by StatRankingTeamAttributeAdapter.
            StatRankingTeamAttributeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.attributes)

        }

    }

}
