/*
 * Maps a JSON object with a required string "name" and an untyped "url" to and from
 * NewsContentFragment.Source, reading the fields in any order and writing them name first.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object LinkAdapter2: Adapter<NewsContentFragment.Source> {
    private val RESPONSE_NAMES = listOf(
        "name",
        "url"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment.Source {
        var name: String? = null
        var url: Any? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // url keeps whatever JSON value arrives, null included, as Any? without checking
                // its type.
                1 -> url = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "name" makes missingField fail the parse, while an absent "url" simply stays
        // null; e.g. {"url":"x"} fails but {"name":"a"} gives Source(name="a", url=null).
        return NewsContentFragment.Source(
            name = name ?: missingField(reader, "name"),
            url = url
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFragment.Source
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("url")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
