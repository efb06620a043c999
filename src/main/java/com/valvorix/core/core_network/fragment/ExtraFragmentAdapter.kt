/*
 * Converts a JSON object with bold, italic and color fields to and from ExtraFragment2. fromJson
 * collects each field into a local variable as its name comes up and builds the result at the end,
 * so the field order in the input does not matter and absent fields stay null. toJson writes all
 * three names in a fixed order, nulls included.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExtraFragmentAdapter : Adapter<ExtraFragment2> {

    /**
     * selectName returns a position in this list, so the order here must match the branch numbers
     * in fromJson; reordering one without the other swaps fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bold", "italic", "color")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ExtraFragment2 {
        var bold: Boolean? = null
        var italic: Boolean? = null
        var color: Any? = null
        // Any result other than 0, 1 or 2 ends the loop; for example, {"italic":true} gives
        // bold=null, italic=true, color=null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bold = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> italic = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> color = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ExtraFragment2(
            bold = bold,
            italic = italic,
            color = color
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExtraFragment2,
    ) {
        writer.name("bold")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.bold)
        writer.name("italic")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.italic)
        writer.name("color")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.color)
    }
}
