/*
 * Reads and writes PersonNameFragment.FirstName, an object with one optional defaultValue string;
 * the JSON shape is the same as the one DefaultValueDataAdapter reads, but the Kotlin type
 * differs.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.fragment.PersonNameFragment.FirstName

object DefaultValueOptionAdapter : Adapter<FirstName> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstName {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing key and an explicit JSON null both give defaultValue = null, so after
                // toJson a missing key becomes "defaultValue": null.
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FirstName(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstName) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
