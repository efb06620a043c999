/*
 * Reads and writes the elements array of StructuredBodyFragment.OnBodyParagraph. Each item goes to
 * TypenameWithFragmentAdapter, used here under the alias TypenameWithDataAdapter2 and wrapped by
 * obj(true) and list(). Both directions use the same wrapper chain, so items written by toJson
 * read back through the same element adapter.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.TypenameWithFragmentAdapter as TypenameWithDataAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object ElementListAdapter : Adapter<StructuredBodyFragment.OnBodyParagraph> {
    private val FIELD_NAMES = listOf("elements")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StructuredBodyFragment.OnBodyParagraph {
        var elements: List<StructuredBodyFragment.Element2>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> elements = TypenameWithDataAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // elements is required, and missingField does not return, which also lets elements be
        // passed on as non-null below. An absent key leaves elements null and ends reading here.
        // An empty array [] passes as an empty list.
        if (elements == null) {
            missingField(reader, "elements")
        }

        return StructuredBodyFragment.OnBodyParagraph(
            elements = elements,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StructuredBodyFragment.OnBodyParagraph
    ) {
        writer.name("elements")
        TypenameWithDataAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.elements)
    }
}
