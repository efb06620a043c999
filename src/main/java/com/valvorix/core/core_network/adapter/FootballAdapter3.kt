/*
 * Converts FootballTeamTagPostsFeedQuery.Stat, which holds one required football object, by
 * passing that object to LastFiveDataAdapter in both directions. fromJson collects the field by
 * name and throws through missingField when it is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery

object FootballAdapter3 : Adapter<FootballTeamTagPostsFeedQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FootballTeamTagPostsFeedQuery.Stat
    ) {
        writer.name("football")
        // obj() is called without the buffering argument, unlike the obj(true) wrappers used
        // elsewhere, so the nested object is passed through without first being buffered into
        // memory.
        LastFiveDataAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.football
        )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FootballTeamTagPostsFeedQuery.Stat {
        var football: FootballTeamTagPostsFeedQuery.Football? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = LastFiveDataAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return FootballTeamTagPostsFeedQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }
}
