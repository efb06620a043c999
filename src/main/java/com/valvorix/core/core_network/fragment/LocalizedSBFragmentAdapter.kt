/*
 * Converts LocalizedSBFragment, whose only field is the defaultValue list, to and from JSON, and
 * hands each list entry to TypenameNestedFragmentAdapter. A missing key never makes the read fail:
 * without defaultValue, the result simply holds null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LocalizedSBFragmentAdapter : Adapter<LocalizedSBFragment> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedSBFragment {
        var defaultValue: List<LocalizedSBFragment.DefaultValue>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The whole list may be null, but each entry of a present list must be a non-null
                // object. For example, [] gives an empty list and null gives null.
                0 -> defaultValue = TypenameNestedFragmentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LocalizedSBFragment(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedSBFragment) {
        writer.name("defaultValue")
        TypenameNestedFragmentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
