/*
 * Converts a teaser's three optional match slots, "last", "next" and "current", between JSON and
 * Teaser. Each slot goes to its own element adapter wrapped with obj(true), which buffers the
 * object so that adapter can reread it. No key is required, so an absent key and a JSON null both
 * leave the field null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery

public object PaginationAdapter : Adapter<GetTeamTeaserMatchesQuery.Teaser> {
    /**
     * Indices here line up with the when branches below: 0 is last, 1 is next, 2 is current.
     */
    private val RESPONSE_NAMES: List<String> = listOf("last", "next", "current")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTeamTeaserMatchesQuery.Teaser {
        var last: List<GetTeamTeaserMatchesQuery.Last?>? = null
        var next: List<GetTeamTeaserMatchesQuery.Next?>? = null
        var current: GetTeamTeaserMatchesQuery.Current? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The outer nullable() allows "last": null, and the inner one allows null entries,
                // so [null, {...}] gives a two-element list whose first item is null.
                0 -> last = NamedFragmentAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> next = TypenameFragmentAdapter4.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> current = TypenameAdapter7.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamTeaserMatchesQuery.Teaser(
            last = last,
            next = next,
            current = current
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTeaserMatchesQuery.Teaser,
    ) {
        // All three keys are always written, and a null value is written as JSON null rather than
        // left out.
        writer.name("last")
        NamedFragmentAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.last)

        writer.name("next")
        TypenameFragmentAdapter4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.next)

        writer.name("current")
        TypenameAdapter7.obj(true).nullable().toJson(writer, customScalarAdapters, value.current)

    }
}
