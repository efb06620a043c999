/*
 * Reads and writes TeamLastMatchesFragment.Match, whose __typename sits in the same JSON object as
 * fields that a nested match fragment parses. fromJson first scans for __typename, then rewinds so
 * that MatchFragmentAdapter parses the same object from its start. toJson writes __typename and
 * then hands the rest to that adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

/**
 * @see [TeamLastMatchesFragment.Match]
 */
object TypenameWrapperAdapter7 : Adapter<TeamLastMatchesFragment.Match> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamLastMatchesFragment.Match {
        var matchTypename: String? = null

        // Index 0 is __typename, so the loop keeps reading while that name is selected and stops
        // at the first other result.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            matchTypename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without the rewind, MatchFragmentAdapter would start after the fields this scan has
        // already consumed.
        reader.rewind()
        val matchShortData = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)

        // This check runs only after the fragment is parsed; missingField throws when __typename
        // was absent or null.
        if (matchTypename == null) {
            missingField(reader, "__typename")
        }

        return TeamLastMatchesFragment.Match(
            __typename = matchTypename,
            matchShortDataFragment = matchShortData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamLastMatchesFragment.Match) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
