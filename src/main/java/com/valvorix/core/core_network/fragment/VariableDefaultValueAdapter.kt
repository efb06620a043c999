/*
 * Converts a JSON object with one nullable "defaultValue" string to NameFragment.Name, and writes
 * the value back under the same key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VariableDefaultValueAdapter : Adapter<NameFragment.Name> {
    
    private val FIELD_NAMES = listOf(
        "defaultValue"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NameFragment.Name {
        var defaultValue: String? = null

        // Any selectName result other than 0 returns the Name straight from inside the loop. If
        // the key never appears, defaultValue is null and no exception is raised.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return NameFragment.Name(
                    defaultValue = defaultValue
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NameFragment.Name
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
