/*
 * Maps one last-five entry of the team news-feed query to and from LastFive. Its only field is a
 * nullable StatResult enum value, read and written by StatResultAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery.LastFive
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object StatResultWrapperAdapter : Adapter<LastFive> {
    private val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastFive {
        var result: StatResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() maps a JSON null to null before StatResultAdapter sees the value, so
                // only non-null values reach that adapter.
                0 -> result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent result key also leaves result null, with no error.
        return LastFive(
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastFive) {
        writer.name("result")
        StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
}
