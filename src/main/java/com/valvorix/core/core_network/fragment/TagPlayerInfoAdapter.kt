/*
 * Parses a table line's tag object in two passes over the same JSON object. The first pass reads
 * __typename and id. After a rewind, the second pass reads the fields that TournamentInfoAdapter
 * handles and stores its result as tagTeamInfoFragment. toJson writes the two scalar keys and then
 * the fragment's own keys into the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TagPlayerInfoAdapter : Adapter<TableLineFragment.Tag> {
    private val RESPONSE_NAMES = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableLineFragment.Tag {
        var __typename: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads its own fields from the same object again
        reader.rewind()
        // The required-field checks come after this call, so a missing id or __typename is
        // reported only once TournamentInfoAdapter has read the object.
        val tagTeamInfoFragment = TournamentInfoAdapter.fromJson(reader, customScalarAdapters)
        if (__typename == null) missingField(reader, "__typename")
        if (id == null) missingField(reader, "id")
        return TableLineFragment.Tag(
            __typename = __typename,
            id = id,
            tagTeamInfoFragment = tagTeamInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableLineFragment.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // No name is written for the fragment, so its fields sit beside __typename and id in one
        // object.
        TournamentInfoAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
