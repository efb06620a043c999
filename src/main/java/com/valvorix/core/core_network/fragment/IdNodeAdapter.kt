/*
 * Reads and writes a tag object carrying __typename and id, plus a fragment whose fields sit
 * beside them in the same JSON object. fromJson takes the two own fields in one pass, rewinds, and
 * lets EntityFragmentAdapter read the whole object again for its part. write puts the two fields
 * first and then appends the fragment's fields into the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object IdNodeAdapter : Adapter<MatchSquadPlayerFragment.Tag> {
    private val RESPONSE_NAMES =
        listOf(
            "__typename",
            "id",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchSquadPlayerFragment.Tag {
        var __typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields live in the same object, so it is read again from the start.
        reader.rewind()
        // The fragment is parsed before the missing-field checks, so a failure inside
        // EntityFragmentAdapter surfaces ahead of a missing __typename or id.
        val tagPersonInfoFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (id == null) {
            missingField(reader, "id")
        }
        return MatchSquadPlayerFragment.Tag(
            __typename = __typename,
            id = id,
            tagPersonInfoFragment = tagPersonInfoFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadPlayerFragment.Tag,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadPlayerFragment.Tag,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No object is opened here, so the fragment's fields land next to __typename and id.
        EntityFragmentAdapter.writeValue(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }
}
