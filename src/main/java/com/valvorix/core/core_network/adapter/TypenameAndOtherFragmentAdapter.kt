/*
 * Converts the player teaser matches query's Last, which pairs its __typename with fields parsed
 * by MatchFragmentAdapter. Reading takes two passes over the same JSON object. Writing puts the
 * typename and the fragment's fields into one flat object, with no nested name for the fragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery.Last
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter

object TypenameAndOtherFragmentAdapter : Adapter<Last> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Last {
        var typename: String? = null
        // Only a selected __typename keeps this first pass going; the value is kept even though
        // the reader moves on.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The fragment fields are read from the same object again
        reader.rewind()
        // The rewind above is what puts the fragment adapter back at the object's first name, so
        // it must stay between the two passes; a missing __typename is only reported after the
        // fragment has been read.
        val matchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)

        return Last(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = matchShortDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Last,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}
