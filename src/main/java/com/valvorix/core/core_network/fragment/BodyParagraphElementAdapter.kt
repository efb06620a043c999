/*
 * Converts a paragraph element between JSON and ParagraphElement through its "value" and "type"
 * fields. fromJson fills both locals from nested adapters, then checks that each was found. toJson
 * writes the same two fields in the same order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.BodyParagraphElementType
import com.valvorix.core.core_network.type.adapter.BodyParagraphElementTypeAdapter

object BodyParagraphElementAdapter : com.apollographql.apollo3.api.Adapter<ParagraphElement> {
    private val RESPONSE_NAMES = listOf(
        "value",
        "type",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): ParagraphElement {
        var value: ParagraphElement.ParagraphValue? = null
        var type: BodyParagraphElementType? = null

        while (true) {
            // selectName gives the index of the current field in RESPONSE_NAMES, so 0 means
            // "value" and 1 means "type". Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = BodyContentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> type = BodyParagraphElementTypeAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // Both fields are required. If either never appeared, missingField reports it by name and
        // no ParagraphElement is built.
        if (value == null) com.apollographql.apollo3.api.missingField(reader, "value")
        if (type == null) com.apollographql.apollo3.api.missingField(reader, "type")

        return ParagraphElement(
            value,
            type,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: ParagraphElement
    ) {
        // Only name/value pairs are written here. The enclosing JSON object is opened and closed
        // by whatever wraps this adapter.
        writer.name("value")
        BodyContentAdapter.obj(true).toJson(writer, customScalarAdapters, value.value)
        writer.name("type")
        BodyParagraphElementTypeAdapter.toJson(
            writer,
            customScalarAdapters,
            value.type
        )
    }
}
