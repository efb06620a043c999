package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery

/**
 * Reads and writes FootballTeamTagPostsFeedQuery.Football, whose single optional field last_five
 * is delegated to LastFiveAdapter wrapped with obj() and nullable().
 */
object LastFiveDataAdapter : Adapter<FootballTeamTagPostsFeedQuery.Football> {
    private val RESPONSE_NAMES = listOf("last_five")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagPostsFeedQuery.Football {
        // The local is camelCase, but both the JSON key and the model property keep the
        // underscore, as in last_five.
        var _lastFive: FootballTeamTagPostsFeedQuery.Last_five? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An unbuffered obj() opens the object and passes the reader straight to
                // LastFiveAdapter; nullable() accepts a JSON null.
                0 -> _lastFive = LastFiveAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing last_five key is not an error here; the field just stays null.
        return FootballTeamTagPostsFeedQuery.Football(
            last_five = _lastFive
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamTagPostsFeedQuery.Football) {
        writer.name("last_five")
        LastFiveAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.last_five)
    }
}
