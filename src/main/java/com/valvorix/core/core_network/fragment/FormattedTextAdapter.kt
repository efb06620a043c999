/*
 * Maps a JSON object holding a required string "text" and an optional nested "format" object to
 * and from ParagraphElement.OnBodyText. fromJson gathers fields as the reader yields them and
 * builds the value only afterwards, while toJson writes both names in fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FormattedTextAdapter: Adapter<ParagraphElement.OnBodyText> {
    /**
     * selectName returns an index into this list, so its order must match the when branches below.
     */
    private val RESPONSE_NAMES = listOf(
        "text",
        "format"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParagraphElement.OnBodyText {
        var text: String? = null
        var format: ParagraphElement.Format? = null
        // Fields may come in any order, a repeated name overwrites the earlier value, and any
        // index not listed ends the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> format = TypenameWrapperFragmentAdapterC.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ParagraphElement.OnBodyText(
            text = text ?: missingField(reader, "text"),
            format = format
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ParagraphElement.OnBodyText
    ) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("format")
        TypenameWrapperFragmentAdapterC.obj(true).nullable().toJson(writer, customScalarAdapters, value.format)
    }
}
