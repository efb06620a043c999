/*
 * Reads and writes the InterfaceTitle object of GetMatchHeaderQuery, whose only field is a
 * nullable string named defaultValue. Both directions work inside an object the caller has already
 * opened, so neither method reads or writes the surrounding braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchHeaderQuery

object DefaultValueHolderAdapter : Adapter<GetMatchHeaderQuery.InterfaceTitle> {

    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.InterfaceTitle {
        var defaultValue: String? = null
        // The scan stops at the first result from selectName other than 0. If the response has no
        // defaultValue, the result is built with null and nothing is thrown.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetMatchHeaderQuery.InterfaceTitle(defaultValue = defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHeaderQuery.InterfaceTitle) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
