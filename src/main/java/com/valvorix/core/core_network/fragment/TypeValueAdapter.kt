/*
 * Reads and writes StructuredBodyFragment, an object with a required type string and an optional
 * value object. fromJson matches type and value by index and decodes value through
 * ArticleBodyAdapter behind a buffered, nullable wrapper. If type never appeared, it then throws
 * through missingField. toJson writes type before value.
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

object TypeValueAdapter : Adapter<StructuredBodyFragment> {
    private val RESPONSE_NAMES = listOf(
        "type",
        "value"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StructuredBodyFragment {
        var type: String? = null
        // value stays null when its key is absent or holds JSON null, because only type is checked
        // after the loop.
        var value: StructuredBodyFragment.Value? = null
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = ArticleBodyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (type == null) {
            missingField(reader, "type")
        }
        return StructuredBodyFragment(
            type = type,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StructuredBodyFragment,
    ) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("value")
        // Uses the same obj(true).nullable() wrapper as fromJson, so a null value is written as
        // JSON null and is read back as null.
        ArticleBodyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
    }
}
