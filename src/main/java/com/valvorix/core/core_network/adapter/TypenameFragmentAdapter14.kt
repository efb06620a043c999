/*
 * Reads the versus object of the match statistics tab query. A first pass takes __typename, then
 * the reader rewinds so MatchesStatAdapter can parse the match meetings fragment from the same
 * JSON object. toJson writes __typename and lets the fragment adapter write its fields into that
 * same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery
import com.valvorix.core.core_network.fragment.MatchesStatAdapter

/**
 * Reads and writes [GetMatchStatisticsTabDataQuery.Versus]; the fragment is read from the same object after a rewind.
 */
object TypenameFragmentAdapter14 : Adapter<GetMatchStatisticsTabDataQuery.Versus> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsTabDataQuery.Versus {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the fragment adapter see __typename and the other fields again. It needs
        // a reader that can rewind, such as the buffered one that obj(true) provides.
        reader.rewind()
        val matchesStat = MatchesStatAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after the fragment has been read. A missing __typename
        // therefore makes missingField throw only after the full fragment has been parsed.
        return GetMatchStatisticsTabDataQuery.Versus(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchMeetingsFragment = matchesStat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsTabDataQuery.Versus) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchesStatAdapter.toJson(writer, customScalarAdapters, value.matchMeetingsFragment)
    }
}
