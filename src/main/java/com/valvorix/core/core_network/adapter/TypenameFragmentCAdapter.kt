/*
 * Maps Match of NewsByIdQuery, which combines a required __typename with the fields of
 * MatchLiteTeaserDataFragmentAdapter, both drawn from one JSON object. fromJson reads __typename
 * in a first pass, rewinds to the object's start, and then lets the fragment adapter read
 * everything it needs. toJson writes __typename and then lets the fragment adapter add its keys
 * next to it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.NewsByIdQuery.Match
import com.valvorix.core.core_network.fragment.MatchLiteTeaserDataFragmentAdapter

internal object TypenameFragmentCAdapter : Adapter<Match> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Match {
        var typename: String? = null
        while (true) {
            // Only __typename matches at index 0. Every other result ends the first pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over from its beginning
        reader.rewind()
        // The fragment is built from the rewound reader, and its result is used without any check
        // here.
        val matchContentDataFragment = MatchLiteTeaserDataFragmentAdapter.fromJson(
            reader, customScalarAdapters
        )
        // __typename is required. If the first pass did not find it, missingField fails even
        // though the fragment has already been read.
        return Match(
            __typename = typename ?: missingField(reader, "__typename"),
            matchContentDataFragment = matchContentDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Match,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields share the object with __typename, so no key name precedes them.
        MatchLiteTeaserDataFragmentAdapter.toJson(
            writer, customScalarAdapters, value.matchContentDataFragment
        )
    }
}
