/*
 * Converts between a JSON object that holds one optional "defaultValue" string and
 * LastNameFragment.LastName. Keys are read with selectName against a one-entry list, and the same
 * single key is written back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArgumentDefaultValueAdapter : Adapter<LastNameFragment.LastName> {
    
    private val FIELD_NAMES = listOf(
        "defaultValue"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LastNameFragment.LastName {
        var defaultValue: String? = null

        // The first selectName result other than 0 ends the loop by returning at once. An object
        // without the key still yields LastName, with a null defaultValue rather than an error.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return LastNameFragment.LastName(
                    defaultValue = defaultValue
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LastNameFragment.LastName
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
