/*
 * Reads and writes TagPersonInfoFragment.FirstName, an object with one optional defaultValue
 * string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FirstNameAdapter : Adapter<TagPersonInfoFragment.FirstName> {
    private val RESPONSE_KEYS = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagPersonInfoFragment.FirstName {
        var defaultValue: String? = null
        // The loop stops on any result other than 0, so {} yields FirstName(null), and so does
        // {"defaultValue":null}.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TagPersonInfoFragment.FirstName(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPersonInfoFragment.FirstName
    ) {
        writer.name("defaultValue")
        // A null defaultValue is written as an explicit JSON null rather than left out, so the key
        // always appears in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
