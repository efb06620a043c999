/*
 * Reads and writes the team tag of a table line: the __typename and id fields, plus a
 * tagTeamInfoFragment parsed from the same JSON object. The loop takes the two listed keys first,
 * and then the reader is rewound so TournamentInfoAdapter sees the object from its start. Both
 * listed keys are required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TagAdapter_TeamAdapter_StandingFragmentAdapter : Adapter<TableLineFragment.Tag> {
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

        // Without the rewind, the fragment adapter would start at the object's end and find none
        // of its fields.
        reader.rewind()
        val tagTeamInfoFragment = TournamentInfoAdapter.fromJson(reader, customScalarAdapters)

        return TableLineFragment.Tag(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            tagTeamInfoFragment = tagTeamInfoFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableLineFragment.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No key is written for the fragment: its fields go straight into the same object,
        // matching how fromJson reads them.
        TournamentInfoAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
