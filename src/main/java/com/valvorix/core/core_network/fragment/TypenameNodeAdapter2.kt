/*
 * Parses an ElementHolderFragment.Element1 by reading one JSON object in two passes. The first
 * pass keeps __typename. After rewinding, BodyParagraphElementAdapter reads the same object as the
 * paragraph fragment. toJson reverses this: it writes __typename, then lets the paragraph adapter
 * write its fields into the same object, which the caller must have opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object TypenameNodeAdapter2 : Adapter<ElementHolderFragment.Element1> {
    private val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElementHolderFragment.Element1 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Any result other than index 0 falls into else and ends the scan, so only
                // __typename is kept from this pass.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields live in the same object, so read it again from the start
        reader.rewind()
        // This call depends on the rewind before it. Without the rewind,
        // BodyParagraphElementAdapter would start past the object's last name and read nothing.
        val paragraphElement = BodyParagraphElementAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        // If no __typename was matched, missingField fails the parse here, after the paragraph
        // fragment has already been read.
        return ElementHolderFragment.Element1(typename = typename ?: missingField(
            reader,
            "__typename"
        ), paragraphElement = paragraphElement)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElementHolderFragment.Element1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Writing the paragraph fields with no beginObject keeps them in the same JSON object as
        // __typename.
        BodyParagraphElementAdapter.toJson(writer, customScalarAdapters, value.paragraphElement)
    }
}
