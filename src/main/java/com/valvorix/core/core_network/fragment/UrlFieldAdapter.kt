/*
 * Maps OnBodyInstagram to and from JSON with a single optional url key whose value is untyped.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.fragment.PostBodyFragment.OnBodyInstagram

object UrlFieldAdapter : Adapter<OnBodyInstagram> {
    private val RESPONSE_KEYS = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBodyInstagram {
        // NullableAnyAdapter accepts a JSON null and there is no missingField check, so an absent
        // or null url both give OnBodyInstagram(url = null).
        var url: Any? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> url = NullableAnyAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        return OnBodyInstagram(url = url)
    }

    /**
     * The url key is written even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBodyInstagram) {
        writer.name("url")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
