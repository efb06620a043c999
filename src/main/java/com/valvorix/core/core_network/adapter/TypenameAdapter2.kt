/*
 * Builds the Sports object of NewsFeedWithSportsQuery by reading one JSON object twice: first for
 * __typename, then, after a rewind, through SportListAdapter for the fragment's fields. The reader
 * passed in must support rewind, and toJson writes both parts into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.NewsFeedWithSportsQuery.Sports
import com.valvorix.core.core_network.fragment.SportListAdapter

object TypenameAdapter2 : Adapter<Sports> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Returns the reader to the start of this object so that SportListAdapter sees every
        // field, including any past the point where the loop stopped.
        reader.rewind()
        val sportsFragment = SportListAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs only after the fragment has been parsed, so a missing
        // __typename throws after SportListAdapter has already consumed the object.
        return Sports(
            __typename = typename ?: missingField(reader, "__typename"),
            sportsFragment = sportsFragment,
        )
    }

    /**
     * The fragment's fields follow __typename with no object boundary of their own, which flattens
     * both into one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sports) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SportListAdapter.toJson(writer, customScalarAdapters, value.sportsFragment)
    }
}
