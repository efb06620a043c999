/*
 * Reads and writes StatPlayerFragment.Tag, which joins __typename and id with a fragment that
 * EntityFragmentAdapter parses from the same JSON object. fromJson scans for the two fields,
 * rewinds, and lets the fragment adapter read the object again before it checks the fields. toJson
 * writes both fields and then the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

@Suppress("RemoveExplicitTypeArguments", "UNCHECKED_CAST")
public object TagWithTitleAdapter : Adapter<StatPlayerFragment.Tag> {
    private val RESPONSE_NAMES = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPlayerFragment.Tag {
        var __typename: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // The result is stored in the Tag as tagPersonInfoFragment.
        val entityFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)

        // The required-field checks run only after the fragment parse, and __typename is reported
        // before id when both are absent.
        val ___typename = __typename
        if (___typename == null) {
            missingField(reader, "__typename")
        }

        val _id = id
        if (_id == null) {
            missingField(reader, "id")
        }

        return StatPlayerFragment.Tag(
                __typename = ___typename!!,
                id = _id!!,
                tagPersonInfoFragment = entityFragment
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPlayerFragment.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name is written before the fragment, so its fields sit beside __typename and id.
        EntityFragmentAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }
}
