/*
 * Reads and writes GetTagPersonHeaderDataByIdQuery.Logo, an object whose only key, "url", may hold
 * any JSON value. AnyAdapter turns that value into plain Kotlin data such as strings, numbers,
 * maps or lists, and writes it back the same way.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

internal object UrlAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.Logo> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagPersonHeaderDataByIdQuery.Logo {
        // Typed Any? because the url's JSON shape is not fixed, and null marks that nothing usable
        // was read.
        var url: Any? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If url is still null here, whether the key was absent or yielded no value, missingField
        // throws.
        return GetTagPersonHeaderDataByIdQuery.Logo(
            url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.Logo
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.Logo
    ) {
        // Writes into an object the caller opened.
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
