/*
 * Reads and writes a Match of the team matches by season query, where the model holds only
 * __typename plus the match short data fragment. fromJson finds __typename, rewinds, and hands the
 * whole object to MatchShortDataFragmentAdapter. toJson writes __typename and then lets the
 * fragment add its own keys to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery.Match
import com.valvorix.core.core_network.fragment.MatchShortDataFragmentAdapter

object TypenameFragmentAdapter30 : Adapter<Match> {
    private val FIELD_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Match {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // The fragment adapter sees every key of the object here, including the ones the loop
        // above did not list.
        val matchShortDataFragment = MatchShortDataFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after the fragment read, so a payload without it throws
        // through missingField even when the fragment parsed.
        return Match(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = matchShortDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Match
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchShortDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}
