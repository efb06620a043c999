/*
 * Maps an object with one optional defaultValue string to
 * TagPlayerRecommendationInfoFragment.Title and writes it back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultValueAdapter18 : Adapter<TagPlayerRecommendationInfoFragment.Title> {
    private val FIELD_NAMES = listOf("defaultValue")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPlayerRecommendationInfoFragment.Title {
        var defaultValue: String? = null
        // With one name the only match is index 0, so the loop runs once per defaultValue key and
        // stops at the object's end; a repeated key keeps the last value, and {} yields
        // Title(null).
        while (reader.selectName(FIELD_NAMES) == 0) {
            defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return TagPlayerRecommendationInfoFragment.Title(defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPlayerRecommendationInfoFragment.Title) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
