/*
 * Converts the object holding a person's citizenship list between JSON and
 * TagPlayerRecommendationInfoFragment.OnTagPersonExtra. fromJson collects the single citizenship
 * field, reading each array element through PictureFieldAdapter wrapped as an object. It builds
 * the result once selectName stops matching a listed name, and toJson writes the same key back
 * with the same element adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object CitizenshipAdapter : Adapter<TagPlayerRecommendationInfoFragment.OnTagPersonExtra> {
    private val FIELD_NAMES = listOf("citizenship")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPlayerRecommendationInfoFragment.OnTagPersonExtra {
        var citizenship: List<PictureField.Item>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A repeated key overwrites the earlier list, and an empty array gives an empty
                // list rather than a missing field.
                0 -> citizenship =
                    PictureFieldAdapter.obj().list().fromJson(reader, customScalarAdapters)

                else -> return TagPlayerRecommendationInfoFragment.OnTagPersonExtra(
                    citizenship = citizenship ?: missingField(reader, "citizenship")
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPlayerRecommendationInfoFragment.OnTagPersonExtra
    ) {
        writer.name("citizenship")
        PictureFieldAdapter.obj().list().toJson(writer, customScalarAdapters, value.citizenship)
    }
}
