/*
 * Reads and writes the Feed object of NewsFeedWithSportsQuery as a __typename string plus the
 * newsMainFeedFragment fields parsed by PaginatedItemsAdapter2. Parsing makes two passes over one
 * JSON object: the loop picks out __typename, then the reader is rewound so the fragment adapter
 * can read its fields from the start.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.NewsFeedWithSportsQuery.Feed
import com.valvorix.core.core_network.fragment.PaginatedItemsAdapter2

object S8TypedAdapter : Adapter<Feed> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Feed {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads its fields from the same object, starting over
        reader.rewind()
        val newsMainFeedFragment = PaginatedItemsAdapter2.fromJson(reader, customScalarAdapters)

        // This check comes after the fragment is parsed, so a failure inside
        // PaginatedItemsAdapter2 is reported first; missingField throws, which lets typename be
        // used as non-null.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return Feed(
            __typename = typename,
            newsMainFeedFragment = newsMainFeedFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Feed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object directly after __typename, not
        // wrapped in an object of their own.
        PaginatedItemsAdapter2.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
}
