/*
 * Reads and writes TagPersonInfoFragment.LastName, an object whose only field is a nullable
 * defaultValue string. fromJson collects matching names until the reader yields an index outside
 * the list, and toJson writes that single field into an object the caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultValueAdapter2 : Adapter<TagPersonInfoFragment.LastName> {
    private val RESPONSE_NAMES = listOf(
        "defaultValue"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TagPersonInfoFragment.LastName {
        // Starts as null, so both a missing defaultValue key and an explicit JSON null yield null.
        var defaultValue: String? = null
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return TagPersonInfoFragment.LastName(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPersonInfoFragment.LastName,
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
