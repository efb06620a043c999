/*
 * Handles GetMatchSquadTabDataQuery.Football, whose only key, "stat_match", is optional.
 * MatchAdapter5 decodes the value behind a buffering obj wrapper and a nullable wrapper. Both a
 * JSON null and a missing key therefore give a Football with a null statMatch.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery

object StatMatchAdapter5 : Adapter<GetMatchSquadTabDataQuery.Football> {
    private val RESPONSE_KEYS = listOf("stat_match")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSquadTabDataQuery.Football {
        var statMatch: GetMatchSquadTabDataQuery.StatMatch? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj(true) buffers the nested object before MatchAdapter5 sees it; nullable()
                // returns null for a JSON null without calling the inner adapter.
                0 -> statMatch = MatchAdapter5.obj(true).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        return GetMatchSquadTabDataQuery.Football(
            statMatch = statMatch
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchSquadTabDataQuery.Football) {
        writer.name("stat_match")
        // A null statMatch is written as "stat_match": null rather than left out.
        MatchAdapter5.obj(true).nullable().toJson(writer, customScalarAdapters, value.statMatch)
    }
}
