/*
 * Handles StructuredBodyFragment.Element2, an element that carries a __typename plus the fields of
 * a paragraph fragment in the same JSON object. Parsing reads __typename in a first pass, rewinds,
 * and hands the whole object to BodyParagraphElementAdapter; serialising writes __typename and
 * lets that adapter append its own fields without opening a new object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameWithFragmentAdapter : Adapter<StructuredBodyFragment.Element2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StructuredBodyFragment.Element2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is captured in this pass; the delegate picks up the paragraph
                // fields after the rewind.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields live in the same JSON object, so read it again from the start
        reader.rewind()
        val paragraphelement = com.valvorix.core.core_network.fragment.BodyParagraphElementAdapter.fromJson(reader, customScalarAdapters)
        // If the JSON had no __typename, missingField raises the error here, after the paragraph
        // fields have already been parsed.
        return StructuredBodyFragment.Element2(
            __typename = __typename ?: missingField(reader, "__typename"),
            paragraphElement = paragraphelement,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StructuredBodyFragment.Element2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        com.valvorix.core.core_network.fragment.BodyParagraphElementAdapter.toJson(writer, customScalarAdapters, value.paragraphElement)
    }
}
