/*
 * Converts the Next object of the player teaser matches query, built from a required __typename
 * and a short match fragment. The same MatchFragmentAdapter handles the fragment both ways.
 * Parsing reads the object twice, once for __typename and once for the fragment after a rewind.
 * Writing emits __typename and then lets MatchFragmentAdapter.write append the fragment's fields
 * to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter

object TypenameNextMatchAdapter : Adapter<GetPlayerTeaserMatchesQuery.Next> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayerTeaserMatchesQuery.Next {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // Keys are matched by position in responseNames, so 0 is __typename. Any other
                // result from selectName stops the loop.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        // Because the reader was rewound, MatchFragmentAdapter starts at the beginning of this
        // object and can read every field it needs.
        val matchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)

        // An object without __typename makes missingField throw, so no Next is returned.
        return GetPlayerTeaserMatchesQuery.Next(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = matchShortDataFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerTeaserMatchesQuery.Next,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerTeaserMatchesQuery.Next,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields are written with no enclosing name, into the object that the caller
        // has opened.
        MatchFragmentAdapter.write(writer, customScalarAdapters, value.matchShortDataFragment)
    }

    private val responseNames = listOf("__typename")
}
