/*
 * Converts the JSON object of a text style fragment to and from TextFormatFragment, with every
 * field optional. fromJson takes bold, italic and color in whatever order the reader yields them,
 * while toJson always writes all three names in one fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextStyleAdapter : Adapter<TextFormatFragment> {
    private val RESPONSE_NAMES = listOf("bold", "italic", "color")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextFormatFragment {
        var bold: Boolean? = null
        var italic: Boolean? = null
        var color: Any? = null
        while (true) {
            // selectName gives the index of the key in RESPONSE_NAMES, so branches 0 to 2 must
            // stay in step with that list, and a result outside those indices ends the loop. A key
            // that never appears leaves its variable null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bold = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> italic = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // color is read as an untyped value, so any JSON shape is accepted for it.
                2 -> color = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TextFormatFragment(
            bold = bold,
            italic = italic,
            color = color,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextFormatFragment) {
        writer.name("bold")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.bold)
        writer.name("italic")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.italic)
        writer.name("color")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.color)
    }
}
