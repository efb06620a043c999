/*
 * Converts one LastFive entry of FootballTeamTagPostsFeedQuery, which carries only an optional
 * result enum, between JSON and its model.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery.LastFive
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object ResultDataAdapter : Adapter<LastFive> {

    private val fieldNames = listOf("result")

    /**
     * The enum is decoded by StatResultAdapter. If the result key is absent or null, the returned
     * LastFive has a null result and no error is raised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastFive {
        var result: StatResult? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LastFive(
            result = result
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastFive) {
        // A null result is written as an explicit JSON null rather than left out.
        writer.name("result")
        StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)

    }
}
