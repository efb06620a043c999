/*
 * Maps a JSON object with one optional defaultValue string to SearchTagModelFragment.Title and
 * back; reading matches field names against a fixed list, and writing emits the single field even
 * when its value is null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultValueAdapter12 : Adapter<SearchTagModelFragment.Title> {
    private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.Title {
        var defaultValue: String? = null
        while (true) {
            // selectName yields 0 for defaultValue and any other result ends the loop, so an
            // absent key leaves defaultValue null instead of raising an error.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SearchTagModelFragment.Title(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagModelFragment.Title) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
