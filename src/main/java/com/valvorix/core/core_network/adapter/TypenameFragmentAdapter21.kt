/*
 * Decodes FeedPopular of TagPopularPostsQuery in two passes over one JSON object. A first pass
 * collects __typename; then the reader is rewound and ItemsPageAdapter parses the full object into
 * postMainFeedFragment. toJson writes __typename followed by the fragment's fields into that same
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.TagPopularPostsQuery.FeedPopular
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object TypenameFragmentAdapter21 : Adapter<FeedPopular> {

    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedPopular {
        var typename: String? = null

        // Only __typename is matched in this pass; the fragment pass reads the remaining fields.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val feedPopular = ItemsPageAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after the fragment has been read. An object without it still
        // runs ItemsPageAdapter before missingField throws.
        return FeedPopular(
            __typename = typename ?: missingField(reader, "__typename"),
            postMainFeedFragment = feedPopular
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedPopular) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
}
