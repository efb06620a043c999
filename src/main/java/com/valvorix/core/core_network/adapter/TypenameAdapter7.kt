/*
 * Maps GetTeamTeaserMatchesQuery.Current, which pairs its __typename string with the fields of a
 * match fragment. fromJson first scans the object for __typename, then rewinds and lets
 * MatchFragmentAdapter parse the whole object into matchShortDataFragment. toJson writes
 * __typename and then the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter

object TypenameAdapter7 : Adapter<GetTeamTeaserMatchesQuery.Current> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamTeaserMatchesQuery.Current {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The scan looks only for __typename. Any other result from selectName ends it,
                // leaving the rest of the object to the fragment pass.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        val matchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs after the fragment has been parsed, so a fragment error
        // surfaces before a missing __typename does.
        return GetTeamTeaserMatchesQuery.Current(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = matchShortDataFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTeaserMatchesQuery.Current,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written for the fragment. Its fields go straight into the current object after
        // __typename.
        MatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
