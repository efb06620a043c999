/*
 * Builds GetTournamentsRecommendationsQuery.Tournament from one JSON object by reading __typename
 * first and then handing the same object to TagTournamentInfoFragmentAdapter for the fragment's
 * fields. toJson mirrors this, writing __typename and then the fragment fields flat into the
 * object the caller opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragmentAdapter

public object TypenameFragmentWrapperAdapter : Adapter<GetTournamentsRecommendationsQuery.Tournament> {
    private val FIELD_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsRecommendationsQuery.Tournament {
        var typename: String? = null

        // Only __typename is picked out here, and the loop stops at the first index other than 0.
        // The fragment adapter reads its own fields after the rewind below.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw, even though the fragment has already been
        // parsed.
        return GetTournamentsRecommendationsQuery.Tournament(
                __typename = typename ?: missingField(reader, "__typename"),
                tagTournamentInfoFragment = tagTournamentInfoFragment
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsRecommendationsQuery.Tournament) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}
