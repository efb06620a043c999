/*
 * Maps the PostTitle object of DiscussionMainInfoQuery, which carries one optional string,
 * defaultValue, to and from JSON.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.DiscussionMainInfoQuery
import java.io.IOException

internal object DefaultValueAdapter11 : Adapter<DiscussionMainInfoQuery.PostTitle> {
    private val responseNames = listOf("defaultValue")

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DiscussionMainInfoQuery.PostTitle {
        // There is no missingField check after the loop. A missing key or a JSON null therefore
        // gives defaultValue = null instead of an error.
        var _defaultValue: String? = null
        while (true) {
            // Index 0 is defaultValue, and any other result from selectName ends the loop.
            when (reader.selectName(responseNames)) {
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DiscussionMainInfoQuery.PostTitle(
            defaultValue = _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscussionMainInfoQuery.PostTitle,
    ) {
        writer.name("defaultValue")
        // NullableStringAdapter writes a JSON null for a null value, so defaultValue is always
        // present in what toJson produces.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
