/*
 * Reads and writes the TeaserQueries object of GetPopularTeaserMatchesQuery, whose only field is
 * the nullable popularMatches array. Each array element is a buffered object, obj(true), read and
 * written by PlayerTypenameAdapter. list() walks the array, and nullable() lets the whole array be
 * null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery

/**
 * @see [GetPopularTeaserMatchesQuery.TeaserQueries]
 */
object PopularMatchesAdapter : Adapter<GetPopularTeaserMatchesQuery.TeaserQueries> {
    private val RESPONSE_NAMES = listOf("popularMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularTeaserMatchesQuery.TeaserQueries {
        var popularMatches: List<GetPopularTeaserMatchesQuery.PopularMatch>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only the list itself may be null: the elements are not wrapped in nullable(), so
                // each entry must be an object. An empty array gives an empty list, not null.
                0 -> popularMatches =
                    com.valvorix.core.core_network.adapter.PlayerTypenameAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetPopularTeaserMatchesQuery.TeaserQueries(popularMatches = popularMatches)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularTeaserMatchesQuery.TeaserQueries) {
        writer.name("popularMatches")
        com.valvorix.core.core_network.adapter.PlayerTypenameAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.popularMatches)
    }
}
