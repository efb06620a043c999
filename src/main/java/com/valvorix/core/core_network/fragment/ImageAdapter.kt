/*
 * Converts a body image's source, width and height between JSON and OnBodyImage, one field at a
 * time, through Apollo's scalar adapters. fromJson takes the names in whatever order they arrive,
 * requires source and leaves a missing width or height null. toJson writes all three names into an
 * object that its caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.BodyImageFragment.OnBodyImage

object ImageAdapter : Adapter<OnBodyImage> {
    private val RESPONSE_NAMES = listOf("source", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBodyImage {
        var source: String? = null
        var width: Int? = null
        var height: Int? = null
        // Each pass reads one field, and any index outside 0–2 ends the loop, so
        // {"width":640,"source":"a.png"} gives width 640 and height null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing source stops the parse here.
        if (source == null) missingField(reader, "source")
        return OnBodyImage(source, width, height)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBodyImage) {
        writer.name("source")
        StringAdapter.toJson(writer, customScalarAdapters, value.source)
        writer.name("width")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
        writer.name("height")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
}
