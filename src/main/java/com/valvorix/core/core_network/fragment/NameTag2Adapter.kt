/*
 * Reads a tag object into TeamFullInfoFragment.Tag1 in two passes. The first pass reads only
 * __typename; after rewind, the second reads the whole object again through
 * TagTournamentInfoFragmentAdapter. The reader must therefore be able to replay the object, as one
 * buffered by obj(true) can. toJson writes __typename and then the fragment's keys into the same
 * object, with no nested name. A missing __typename throws only after the fragment pass has run.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object NameTag2Adapter : Adapter<TeamFullInfoFragment.Tag1> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFullInfoFragment.Tag1 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)

        return TeamFullInfoFragment.Tag1(
            __typename = __typename ?: missingField(reader, "__typename"),
            tagTournamentInfoFragment = tagTournamentInfoFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFullInfoFragment.Tag1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}
