/*
 * Converts the logo object of PlayersStatFragment. Its single field, url, is read and written
 * through AnyAdapter, so it is held as Any rather than as a typed value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object UrlFragmentAdapter3 : Adapter<PlayersStatFragment.Logo> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlayersStatFragment.Logo {
        var url: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter keeps whatever JSON value it finds, for example a string or a nested
                // map.
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent url key leaves url null, and missingField then throws instead of building a
        // Logo.
        if (url == null) missingField(reader, "url")
        return PlayersStatFragment.Logo(
            url = url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayersStatFragment.Logo,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Writes the url pair only; the surrounding braces come from the caller.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayersStatFragment.Logo) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
