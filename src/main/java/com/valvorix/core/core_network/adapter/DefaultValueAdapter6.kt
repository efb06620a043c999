/*
 * Converts the NewsTitle object of DiscussionMainInfoQuery to and from JSON. It has one field,
 * defaultValue, a string that may be null. fromJson expects the reader to be inside the object
 * already, and toJson writes only the name and the value, so the caller opens and closes the
 * object, for example through an obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.DiscussionMainInfoQuery

object DefaultValueAdapter6 : Adapter<DiscussionMainInfoQuery.NewsTitle> {

    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionMainInfoQuery.NewsTitle {
        var defaultValue: String? = null
        // The loop ends when selectName reports no further wanted name. If defaultValue never
        // appears or is JSON null, it stays null and this is not treated as an error.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DiscussionMainInfoQuery.NewsTitle(defaultValue = defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionMainInfoQuery.NewsTitle) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
