/*
 * Converts GetPlayerTeaserMatchesQuery.Teaser, with its optional fields "last", "next" and
 * "current", to and from JSON. Each field has its own item adapter wrapped in obj(true), and
 * toJson uses the same chains as fromJson.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery

object PageLinksAdapter : Adapter<GetPlayerTeaserMatchesQuery.Teaser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Teaser {
        var last: List<GetPlayerTeaserMatchesQuery.Last>? = null
        var next: List<GetPlayerTeaserMatchesQuery.Next>? = null
        var current: GetPlayerTeaserMatchesQuery.Current? = null
        while (true) {
            // selectName returns the position of the name in RESPONSE_NAMES, so the branches 0, 1
            // and 2 must stay in the same order as that list.
            when (reader.selectName(RESPONSE_NAMES)) {
                // For "last" and "next", nullable() is outermost, so the lists may be null but
                // their entries may not.
                0 -> last = TypenameAndOtherFragmentAdapter.obj(true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> next = TypenameNextMatchAdapter.obj(true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                // "current" is a single object that may be null.
                2 -> current = TeaserCurrentAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // None of the three fields is checked with missingField, so any of them comes back null
        // when absent.
        return GetPlayerTeaserMatchesQuery.Teaser(
            last = last,
            next = next,
            current = current
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerTeaserMatchesQuery.Teaser
    ) {
        // All three names are always written, in the order last, next, current, with null values
        // written as JSON null.
        writer.name("last")
        TypenameAndOtherFragmentAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.last)
        writer.name("next")
        TypenameNextMatchAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.next)
        writer.name("current")
        TeaserCurrentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.current)
    }

    private val RESPONSE_NAMES = listOf("last", "next", "current")
}
