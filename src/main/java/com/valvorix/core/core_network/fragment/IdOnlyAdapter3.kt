/*
 * Reads and writes the id-only PlayerFragments.Tag, with the reader already inside the object and
 * the enclosing braces left to the caller, such as an obj() wrapper.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object IdOnlyAdapter3 : Adapter<PlayerFragments.Tag> {
    private val FIELD_NAMES = listOf("id")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerFragments.Tag {
        var id: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Any selectName result other than this index ends the loop and returns the tag,
                // and an id that never appeared throws through missingField.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return PlayerFragments.Tag(id = id ?: missingField(reader, "id"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerFragments.Tag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
