/*
 * Maps the football object of the match-broadcast query to and from Football, which holds one
 * nullable stat_match object decoded by MatchStatusDataAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchBroadcastQuery
import com.valvorix.core.core_network.GetMatchBroadcastQuery.Football
import com.valvorix.core.core_network.GetMatchBroadcastQuery.Stat_match
import com.valvorix.core.core_network.GetMatchPollQuery

object StatMatchAdapter6 : Adapter<GetMatchBroadcastQuery.Football> {
    private val RESPONSE_NAMES: List<String> = listOf("stat_match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Football {
        var statMatch: GetMatchBroadcastQuery.Stat_match? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The JSON name stat_match fills the local statMatch. obj(true) buffers the nested
                // object, and nullable() turns a JSON null into a null field.
                0 -> statMatch = MatchStatusDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no stat_match key the loop ends on -1, and Football is built with a null stat_match
        // instead of failing.
        return Football(
            stat_match = statMatch
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Football) {
        writer.name("stat_match")
        MatchStatusDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_match)
    }
}
