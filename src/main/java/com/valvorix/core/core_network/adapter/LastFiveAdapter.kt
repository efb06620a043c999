/*
 * Converts FootballTeamTagPostsFeedQuery.Last_five to and from JSON. Its single "lastFive" field
 * is a list of objects handled by ResultDataAdapter, and both directions use the same wrapper
 * chain.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery

object LastFiveAdapter : Adapter<FootballTeamTagPostsFeedQuery.Last_five> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagPostsFeedQuery.Last_five {
        var lastFive: List<FootballTeamTagPostsFeedQuery.LastFive>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Here nullable() wraps the list, so the whole list may be null but its entries
                // may not. The obj() wrapper is unbuffered.
                0 -> lastFive = ResultDataAdapter.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check, so an absent "lastFive" gives a Last_five whose list is
        // null.
        return FootballTeamTagPostsFeedQuery.Last_five(
            lastFive = lastFive
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FootballTeamTagPostsFeedQuery.Last_five
    ) {
        writer.name("lastFive")
        // A null list is written as JSON null under the "lastFive" name.
        ResultDataAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.lastFive)
    }

    private val RESPONSE_NAMES = listOf("lastFive")
}
