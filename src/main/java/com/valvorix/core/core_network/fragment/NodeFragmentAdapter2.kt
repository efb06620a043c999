/*
 * Builds MatchTeamLiteDataFragment.Tag by reading one object twice: first for __typename and id,
 * then from the start through TournamentInfoAdapter for the embedded TagTeamInfoFragment. toJson
 * writes __typename and id, then lets TournamentInfoAdapter add its keys into the same object. The
 * fragment therefore appears flattened, not under a key of its own.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object NodeFragmentAdapter2 : Adapter<MatchTeamLiteDataFragment.Tag> {
    
    private val FIELD_NAMES = listOf(
        "__typename",
        "id"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchTeamLiteDataFragment.Tag {
        var typename: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's own fields
        reader.rewind()
        // The rewind before this call needs a reader that can return to the object's start, as a
        // buffered one can. Only after that does TournamentInfoAdapter see every key from the
        // beginning.
        val tagTeamInfoFragment: TagTeamInfoFragment = TournamentInfoAdapter.fromJson(reader, customScalarAdapters)
        return MatchTeamLiteDataFragment.Tag(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            tagTeamInfoFragment = tagTeamInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamLiteDataFragment.Tag
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name() call precedes this, so the fragment's fields are written as siblings of
        // __typename and id.
        TournamentInfoAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
