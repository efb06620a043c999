/*
 * Converts TitleFragment.Name to and from JSON with a single nullable defaultValue field. fromJson
 * reads until selectName gives anything but 0, and toJson always writes the key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.fragment.TitleFragment.Name

object TitleAdapter : Adapter<Name> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Name {
        // An absent defaultValue is not an error here; it simply stays null.
        var defaultValue: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Name(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Name
    ) {
        // The key is written even when the value is null, so a null defaultValue goes out as an
        // explicit JSON null rather than being left out.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
