/*
 * Maps a JSON object's optional "defaultValue" string to DefaultValueData and back, with no
 * required fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultValueAdapter3 : Adapter<DefaultValueData> {
    private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DefaultValueData {
        var defaultValue: String? = null
        loop@ while (true) {
            // Any result of selectName other than index 0 ends the loop, so an object without
            // "defaultValue" leaves it null and raises no error.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DefaultValueData(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultValueData) {
        // The key is written even for a null value, giving an explicit "defaultValue": null in the
        // output.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
