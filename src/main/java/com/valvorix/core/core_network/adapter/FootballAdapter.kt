package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery

object FootballAdapter : Adapter<GetMatchesBySeasonsIdPagedQuery.Stat> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchesBySeasonsIdPagedQuery.Stat {
        var football: GetMatchesBySeasonsIdPagedQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Parsing is handed to StatSeasonAdapter5; "football" is not wrapped in nullable(),
                // so a null value is not accepted.
                0 -> football =
                    StatSeasonAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "football" never appears, missingField throws rather than returning a Stat with a
        // null field.
        return GetMatchesBySeasonsIdPagedQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchesBySeasonsIdPagedQuery.Stat
    ) {
        writer.name("football")
        // Writes with the same StatSeasonAdapter5 wrapping used on read, so the written JSON parses
        // back the same way.
        StatSeasonAdapter5.obj().toJson(
            writer,
            customScalarAdapters,
            value.football
        )
    }

    private val RESPONSE_NAMES = listOf("football")
}
