/*
 * Converts JSON to and from LocalizedSBFragment, whose only field is an optional list under
 * "defaultValue". Each list element goes through TypenameNestedFragmentAdapter wrapped as a
 * buffered object, then as a list, then as nullable. Reading and writing use the same wrapping, so
 * a value that is written can be read back into the same shape.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DefaultValueAdapter7 : Adapter<LocalizedSBFragment> {
    private val RESPONSE_NAMES = listOf("defaultValue")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedSBFragment {
        var defaultValue: List<LocalizedSBFragment.DefaultValue>? = null
        while (true) {
            // selectName matches the next key against RESPONSE_NAMES. Index 0 is "defaultValue",
            // and any other result ends the loop, so an object without that key leaves the list
            // null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = TypenameNestedFragmentAdapter
                    .obj(true)
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LocalizedSBFragment(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedSBFragment) {
        writer.name("defaultValue")
        TypenameNestedFragmentAdapter
            .obj(true)
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
