/*
 * Reads the Sports object of MainFeedFirstLoadWithSportsQuery in two passes over the same JSON
 * object. The first pass picks out __typename; the reader is then rewound so SportListAdapter can
 * parse the sportsFragment from the start. This only works with a reader that can rewind, and
 * toJson writes __typename and the fragment fields side by side.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.MainFeedFirstLoadWithSportsQuery.Sports
import com.valvorix.core.core_network.fragment.SportListAdapter

object TypenameFragmentAdapter13 : Adapter<Sports> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The rewind has to come after the loop and before SportListAdapter, because the loop may
        // already have moved past fields that the fragment needs.
        reader.rewind()
        val sportsFragment = SportListAdapter.fromJson(reader, customScalarAdapters)
        // If __typename never appeared, missingField throws here, after the fragment has already
        // been read.
        return Sports(
            __typename = typename ?: missingField(reader, "__typename"),
            sportsFragment = sportsFragment,
        )
    }

    /**
     * No beginObject is called here, so __typename and the fragment's fields share the object that
     * the caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sports) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SportListAdapter.toJson(writer, customScalarAdapters, value.sportsFragment)
    }
}
