/*
 * Reads and writes the Stat object of the football team tag news feed query, which holds one
 * required football object handled by LastFiveAdapter3. Unlike the nullable wrappers beside it,
 * this adapter makes reading fail when the football key is missing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery

object FootballAdapter20 : Adapter<FootballTeamTagNewsFeedQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagNewsFeedQuery.Stat {

        var _football: FootballTeamTagNewsFeedQuery.Football? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() wrapper here, so the football value is expected to be a
                // JSON object and never JSON null.
                0 -> _football = LastFiveAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so past this check _football is known to be non-null and can go
        // straight into the constructor.
        if (_football == null) {
            missingField(reader, "football")
        }

        return FootballTeamTagNewsFeedQuery.Stat(
            football = _football
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamTagNewsFeedQuery.Stat) {
        writer.name("football")
        LastFiveAdapter3.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
