/*
 * Converts EntityTagFragment.Tag, which holds __typename, id and a tagPersonInfoFragment value, to
 * and from one JSON object. fromJson first collects the two strings, then rewinds so that
 * EntityFragmentAdapter can read the same members for the embedded fragment. writeTypenameId
 * writes both strings and lets EntityFragmentAdapter.writeValue add its members to the same
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.EntityTagFragment.Tag

object TypenameIdFragmentAdapter : Adapter<Tag> {
    private val RESPONSE_NAMES = listOf("__typename", "id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
        writeTypenameId(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
        var _typename: String? = null
        var _id: String? = null
        // This pass fills only the two strings; the rest of the object is left for
        // EntityFragmentAdapter after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the embedded fragment is read from the same object again
        reader.rewind()
        val tagPersonInfoFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
        // Both strings are required, but missingField is reached only after EntityFragmentAdapter
        // has finished, so errors from that adapter surface first.
        return Tag(
            typename = _typename ?: missingField(reader, "__typename"),
            id = _id ?: missingField(reader, "id"),
            tagPersonInfoFragment = tagPersonInfoFragment,
        )
    }

    fun writeTypenameId(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        EntityFragmentAdapter.writeValue(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.tagPersonInfoFragment
        )
    }
}
