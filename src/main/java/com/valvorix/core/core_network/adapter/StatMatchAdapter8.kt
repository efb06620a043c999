/*
 * Converts the Football object of the match statistics tab query, whose only field is an optional
 * stat_match object handled by MatchAdapter. Both directions wrap MatchAdapter with obj() for the
 * object braces and with nullable(), so a JSON null maps to a null stat_match and back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery

object StatMatchAdapter8 : Adapter<GetMatchStatisticsTabDataQuery.Football> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchStatisticsTabDataQuery.Football {
        var statMatch: GetMatchStatisticsTabDataQuery.Stat_match? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> statMatch = MatchAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check here. An absent key and an explicit null both leave
        // stat_match null.
        return GetMatchStatisticsTabDataQuery.Football(
            stat_match = statMatch,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchStatisticsTabDataQuery.Football,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchStatisticsTabDataQuery.Football,
    ) {
        writer.name("stat_match")
        // A null stat_match is still written, as the key followed by a JSON null.
        MatchAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.stat_match
        )
    }

    private val responseNames = listOf("stat_match")
}
