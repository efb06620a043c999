/*
 * Builds MatchTournamentFragment.Tag from one JSON object in two passes. The first pass keeps only
 * __typename; after rewinding, TagTournamentInfoFragmentAdapter parses the same object into the
 * nested fragment. toJson mirrors this by writing __typename and then the nested fragment's fields
 * into the object the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameFragmentAdapter10 : Adapter<MatchTournamentFragment.Tag> {
    private val NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTournamentFragment.Tag {
        var typename: String? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The same object is read again by the nested fragment adapter
        reader.rewind()

        val tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)

        // The nested read runs before the typename check, so a missing __typename is reported only
        // after the fragment has been parsed. missingField throws instead of returning.
        return MatchTournamentFragment.Tag(
            __typename = typename ?: missingField(reader, "__typename"),
            tagTournamentInfoFragment = tagTournamentInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTournamentFragment.Tag
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}
