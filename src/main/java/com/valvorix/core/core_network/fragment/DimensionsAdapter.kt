/*
 * Converts a Meta value to and from the members of a JSON object holding integer height and width.
 * fromJson and writeDimensions handle only the members and never the braces, so the caller must
 * already have opened the object, for instance through obj().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.MetaFragment.Meta

object DimensionsAdapter : Adapter<Meta> {
    private val RESPONSE_NAMES = listOf("height", "width")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Meta) {
        writeDimensions(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    /**
     * Both keys are required: if height or width is missing, missingField fails the read, so
     * {"height": 40} on its own throws for width.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Meta {
        var height: Int? = null
        var width: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Meta(
            height = height ?: missingField(reader, "height"),
            width = width ?: missingField(reader, "width"),
        )
    }

    /**
     * Writes height before width, and because both fields are non-null Int values, neither is ever
     * written as JSON null.
     */
    fun writeDimensions(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Meta) {
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("width")
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
}
