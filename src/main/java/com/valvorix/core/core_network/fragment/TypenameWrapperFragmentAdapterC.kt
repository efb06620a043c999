/*
 * Reads and writes the Format element of ParagraphElement, a required __typename joined with a
 * text-format fragment taken from the same JSON object. fromJson scans for __typename, rewinds,
 * and passes the object to TextStyleAdapter. toJson writes __typename and then TextStyleAdapter's
 * fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object TypenameWrapperFragmentAdapterC : com.apollographql.apollo3.api.Adapter<ParagraphElement.Format> {
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): ParagraphElement.Format {
        var typename: String? = null
        // For {"__typename":"X", ...}, index 0 stores "X"; any other result ends the loop, and the
        // remaining keys are read by the nested adapter after the rewind.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the nested fragment
        reader.rewind()
        val textFormat = TextStyleAdapter.fromJson(reader, customScalarAdapters)
        return ParagraphElement.Format(
            __typename = typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
            textFormatFragment = textFormat,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: ParagraphElement.Format
    ) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TextStyleAdapter.toJson(writer, customScalarAdapters, value.textFormatFragment)
    }

    private val FIELD_NAMES = listOf(
        "__typename",
    )
}
