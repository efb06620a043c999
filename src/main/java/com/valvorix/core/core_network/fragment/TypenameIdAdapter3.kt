/*
 * Reads a Tag whose __typename and id sit in the same JSON object as the fields of a
 * TeamShortInformationFragmentAdapter fragment. fromJson makes two passes over that object: first
 * it picks out __typename and id, then it rewinds and lets the fragment adapter read the whole
 * object again. toJson writes the two fields and then the fragment's fields into that same object,
 * with no nested name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.TeamShortInformationWidgetFragment.Tag

object TypenameIdAdapter3 : Adapter<Tag> {
    /**
     * In the first pass, selectName skips every other name, including the fragment's own fields.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
        var __typename: String? = null
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read from the same object, so start it over
        reader.rewind()
        val tagTeamInfoFragment = TeamShortInformationFragmentAdapter.fromJson(reader, customScalarAdapters)

        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (id == null) {
            missingField(reader, "id")
        }

        return Tag(__typename, id, tagTeamInfoFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Tag,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // No writer.name call comes before this, so the fragment's fields sit flat beside
        // __typename and id.
        TeamShortInformationFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}
