/*
 * Reads and writes BracketFragment.Node, an object with one required value field whose content
 * StatUnionAdapter handles inside a buffered object wrapper.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object ValueAdapter : Adapter<BracketFragment.Node> {
    private val RESPONSE_NAMES = listOf(
        "value"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BracketFragment.Node {
        var value: BracketFragment.Value? = null
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                // obj(true) buffers the value object so that StatUnionAdapter can rewind within
                // it. Unlike the nested fields in the other adapters, no nullable() wrapper is
                // applied here.
                0 -> value = StatUnionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent value key makes missingField throw instead of building a Node with a null
        // value.
        if (value == null) {
            missingField(reader, "value")
        }
        return BracketFragment.Node(
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BracketFragment.Node,
    ) {
        writer.name("value")
        StatUnionAdapter.obj(true).toJson(writer, customScalarAdapters, value.value)
    }
}
