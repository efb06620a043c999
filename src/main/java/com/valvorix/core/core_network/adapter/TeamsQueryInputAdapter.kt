/*
 * Writes the variables of the paged matches-by-seasons query into a JSON object the caller has
 * already opened. ids, status, limit, pageNumber and sort are always written. teamId, round and
 * roundId are written only when the caller wrapped them in Optional.Present; an Absent value
 * leaves the key out entirely. status and sort go through their own type adapters.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery
import com.valvorix.core.core_network.type.adapter.StatMatchListSortAdapter
import com.valvorix.core.core_network.type.adapter.StatMatchStatusSortAdapter
import com.valvorix.core.core_network.type.adapter.StatsFilterInputAdapter

/**
 * Writes the variables of [GetMatchesBySeasonsIdPagedQuery]; optional ones only when present.
 */
object TeamsQueryInputAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: GetMatchesBySeasonsIdPagedQuery,
        customScalarAdapters: CustomScalarAdapters,
        `data`: Boolean
    ) {
        writer.name("ids")
        // ids is written as a JSON array of strings; for example, listOf("a", "b") becomes
        // ["a","b"].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)

        val `$teamId` = value.teamId
        // Present(null) still writes "teamId": null, because NullableStringAdapter accepts null.
        // Absent writes nothing at all.
        if (`$teamId` is Optional.Present) {
            writer.name("teamId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$teamId`)
        }

        writer.name("status")
        StatMatchStatusSortAdapter.toJson(writer, customScalarAdapters, value.status)

        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)

        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)

        writer.name("sort")
        StatMatchListSortAdapter.toJson(writer, customScalarAdapters, value.sort)

        val `$round` = value.round
        if (`$round` is Optional.Present) {
            writer.name("round")
            // round is an object. obj() writes its braces, nullable() allows a present null, and
            // present() unwraps the Optional before StatsFilterInputAdapter writes the fields.
            StatsFilterInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, `$round`)
        }

        val `$roundID` = value.roundId
        if (`$roundID` is Optional.Present) {
            // The same rule as teamId applies: Present("r1") writes "roundId": "r1", and Absent
            // omits the key.
            writer.name("roundId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$roundID`)
        }
    }
}
