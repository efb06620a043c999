package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

/**
 * Wraps a logo whose url is an untyped scalar, read as Any.
 */
object LogoAdapter : Adapter<SearchTagModelFragment.Logo> {
    private val RESPONSE_KEYS = listOf("url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchTagModelFragment.Logo {
        var url: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // AnyAdapter keeps whatever JSON value arrives: a string, number, map or list.
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null or absent url is treated as missing and throws, so Logo always holds a value.
        return SearchTagModelFragment.Logo(
            url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchTagModelFragment.Logo
    ) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
