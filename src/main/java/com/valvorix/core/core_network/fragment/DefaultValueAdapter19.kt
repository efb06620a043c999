/*
 * Converts a JSON object holding an optional defaultValue string to and from
 * TagPersonFullInfoFragment.Title. fromJson fills only the one field it reads. toJson writes just
 * the name and value, so the caller must begin and end the enclosing object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultValueAdapter19 : Adapter<TagPersonFullInfoFragment.Title> {
    private val FIELD_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonFullInfoFragment.Title {
        var defaultValue: String? = null

        // The loop ends at the first selectName result other than 0. If the key is absent,
        // defaultValue stays null, so {} yields Title(null).
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TagPersonFullInfoFragment.Title(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonFullInfoFragment.Title) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
