/*
 * Converts a two-field object, position and rating, to and from UserProfileFragment.Rating; both
 * fields are read and written as strings, and both are required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object PositionRatingAdapter : Adapter<UserProfileFragment.Rating> {

    /**
     * Index 0 is position and index 1 is rating, matching the when branches below.
     */
    private val RESPONSE_KEYS = listOf("position", "rating")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserProfileFragment.Rating {
        // Both values are kept as strings, so a value such as "3" reaches the fragment unparsed.
        var position: String? = null
        var rating: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> rating = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either key is absent, missingField throws and names that key, so a response with only
        // position fails on rating.
        return UserProfileFragment.Rating(
            position = position ?: missingField(reader, "position"),
            rating = rating ?: missingField(reader, "rating")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserProfileFragment.Rating,
    ) {
        writer.name("position")
        StringAdapter.toJson(writer, customScalarAdapters, value.position)
        writer.name("rating")
        StringAdapter.toJson(writer, customScalarAdapters, value.rating)
    }
}
