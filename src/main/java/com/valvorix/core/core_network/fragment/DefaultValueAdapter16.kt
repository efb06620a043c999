/*
 * Converts the JSON object behind NewsMainFeedFragment.Title to and from the Kotlin data class,
 * whose only field is the nullable string defaultValue. fromJson reads names until selectName
 * returns something other than 0, and toJson writes the single pair back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultValueAdapter16 : Adapter<NewsMainFeedFragment.Title> {
    private val NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsMainFeedFragment.Title {
        // Starts null, so an absent key and an explicit JSON null both give a null defaultValue.
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NewsMainFeedFragment.Title(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsMainFeedFragment.Title
    ) {
        writer.name("defaultValue")
        // There is no begin or end object call here, so the caller owns the enclosing object and
        // this writes only the pair, emitting null when defaultValue is null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
