/*
 * Maps the teaser block of the tournament teaser-matches query to and from
 * GetTournamentTeaserMatchesQuery.Teaser. The block holds three lists named last, next and
 * current. Each list has its own element adapter wrapped as obj(true).list().nullable(), and
 * fromJson and writeValue build the same three wrappers, so reading and writing agree on each
 * list's shape. None of the three values is checked for presence, so an absent or null key just
 * leaves that list null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery

object PageLinksAdapter2 : Adapter<GetTournamentTeaserMatchesQuery.Teaser> {
    private val KEYS = listOf("last", "next", "current")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentTeaserMatchesQuery.Teaser {
        var teaser_last: List<GetTournamentTeaserMatchesQuery.Last>? = null
        var teaser_next: List<GetTournamentTeaserMatchesQuery.Next>? = null
        var teaser_current: List<GetTournamentTeaserMatchesQuery.Current>? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                // obj(true) buffers each array element before passing it to the element adapter,
                // which lets that adapter rewind within the element; nullable() lets a JSON null
                // stand in for the whole list.
                0 -> teaser_last = TypenameFragmentAdapter23.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> teaser_next = ItemTypedFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> teaser_current = FragmentWrapperAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val last = teaser_last
        val next = teaser_next
        val current = teaser_current

        // There is no missingField check here, so {"next":[]} yields a Teaser whose last and
        // current are null and whose next is an empty list.
        return GetTournamentTeaserMatchesQuery.Teaser(
            last = last,
            next = next,
            current = current
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTeaserMatchesQuery.Teaser
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTeaserMatchesQuery.Teaser
    ) {
        writer.name("last")
        TypenameFragmentAdapter23.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.last)
        writer.name("next")
        ItemTypedFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.next)
        writer.name("current")
        FragmentWrapperAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.current)
    }
}
