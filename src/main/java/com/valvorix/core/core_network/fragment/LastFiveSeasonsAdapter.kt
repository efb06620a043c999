/*
 * Maps TotalMatchesData.LastFiveSeasons to and from JSON. Its single optional lastFiveSeason array
 * has elements handled by TypedFragmentAdapter6, and reading and writing build the same adapter
 * chain, so both directions accept the same shapes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LastFiveSeasonsAdapter : Adapter<TotalMatchesData.LastFiveSeasons> {

    private val RESPONSE_FIELDS = listOf("lastFiveSeason")

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): TotalMatchesData.LastFiveSeasons {
        var lastFiveSeason: kotlin.collections.List<TotalMatchesData.LastFiveSeason?>? =
            null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // Read the chain from the inside out: buffered object, nullable element, list,
                // then nullable list. So "lastFiveSeason": null gives null, and [null, {...}]
                // gives a two-element list whose first entry is null.
                0 -> lastFiveSeason = TypedFragmentAdapter6.obj(true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TotalMatchesData.LastFiveSeasons(
            lastFiveSeason
        )
    }

    override fun toJson(writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: TotalMatchesData.LastFiveSeasons) {
        writer.name("lastFiveSeason")
        TypedFragmentAdapter6.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.lastFiveSeason)
    }
}
