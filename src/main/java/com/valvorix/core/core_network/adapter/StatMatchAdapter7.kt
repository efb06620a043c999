/*
 * Converts the football object of GetMatchPollQuery. Its single optional stat_match field is read
 * and written by MatchPollAdapter through obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchPollQuery

object StatMatchAdapter7 : Adapter<GetMatchPollQuery.Football> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchPollQuery.Football {
        var statMatch: GetMatchPollQuery.Stat_match? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a Kotlin null before obj() would try to open
                // an object.
                0 -> statMatch = MatchPollAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField check: stat_match is null both when the key is absent and when
        // it is JSON null, and toJson then writes null for it.
        return GetMatchPollQuery.Football(
                stat_match = statMatch
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchPollQuery.Football) {
        writer.name("stat_match")
        MatchPollAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_match)
    }

    private val RESPONSE_NAMES: List<String> = listOf("stat_match")
}
