/*
 * Converts a photo's image entry, made of a required source string and optional width and height,
 * between JSON and PhotoFragment.Image. Only source is checked for presence; both dimensions
 * default to null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.PhotoFragment.Image

object PhotoSizeAdapter : Adapter<Image> {
    private val RESPONSE_NAMES = listOf("source", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
        var source: String? = null
        var width: Int? = null
        var height: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableIntAdapter accepts JSON null, so {"source": "a.jpg", "width": null}
                // gives width = null, and because there is no height key, height = null as well.
                1 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when source was never seen, so every returned Image has a source.
        if (source == null) {
            missingField(reader, "source")
        }
        return Image(
            source = source,
            width = width,
            height = height
        )
    }

    /**
     * All three keys are always written; a null dimension is written as JSON null rather than left
     * out, so the output can differ from an input that omitted it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
        writer.name("source")
        StringAdapter.toJson(writer, customScalarAdapters, value.source)
        writer.name("width")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
        writer.name("height")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
}
