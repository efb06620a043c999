/*
 * Converts the Last_five object of the football team tag news-feed query to and from JSON. Its
 * optional lastFive array holds elements that StatResultWrapperAdapter reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery

object LastFiveAdapter4 : Adapter<FootballTeamTagNewsFeedQuery.Last_five> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagNewsFeedQuery.Last_five {
        var lastFive: List<FootballTeamTagNewsFeedQuery.LastFive>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() sits outside list(), so the whole array may be null, but each element
                // is read as a non-null object.
                0 -> lastFive = StatResultWrapperAdapter.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent lastFive key and an explicit JSON null both leave lastFive null, while an
        // empty array gives an empty list.
        return FootballTeamTagNewsFeedQuery.Last_five(
            lastFive = lastFive
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FootballTeamTagNewsFeedQuery.Last_five
    ) {
        writer.name("lastFive")
        // The key is always written, with JSON null when the list is null.
        StatResultWrapperAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.lastFive)
    }

    /**
     * As a property of the object, this list is set when the object is initialised, before
     * fromJson can run, even though it is declared last.
     */
    private val RESPONSE_NAMES = listOf("lastFive")
}
