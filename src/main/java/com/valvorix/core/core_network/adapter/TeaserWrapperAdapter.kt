/*
 * Converts CurrentClub of the player teaser matches query to and from a JSON object with one
 * optional nested "teaser" object. Reading and writing both pass that object to PageLinksAdapter,
 * wrapped so that the teaser can be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery.CurrentClub
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery.Teaser

internal object TeaserWrapperAdapter : Adapter<CurrentClub> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CurrentClub {
        var teaser: Teaser? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // With nullable() outside obj(), "teaser": null is accepted and PageLinksAdapter
                // runs only for a non-null value. A missing key leaves teaser null with no error.
                0 -> teaser = PageLinksAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CurrentClub(
            teaser = teaser
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentClub
    ) {
        writer.name("teaser")
        // toJson does not open or close the CurrentClub object; it writes only the teaser pair
        // into an object the caller has already begun.
        PageLinksAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)
    }

    private val RESPONSE_KEYS = listOf(
        "teaser"
    )
}
