/*
 * Converts the FeedPopular object of PostsFeedPopularQuery to and from JSON as a __typename string
 * plus the postMainFeedFragment fields handled by ItemsPageAdapter. Reading needs a reader that
 * can rewind: one pass collects __typename, and after the rewind ItemsPageAdapter reads the same
 * object again from its start.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.PostsFeedPopularQuery.FeedPopular
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object TcTypedAdapter : Adapter<FeedPopular> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedPopular {
        var typename: String? = null

        while (true) {
            // Only index 0, __typename, is taken in the first pass; any other result of selectName
            // ends the loop before the rewind.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads its fields from the same object, starting over
        reader.rewind()
        val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)

        // Checked only after ItemsPageAdapter has run, so its errors come first; missingField
        // throws, letting typename pass to FeedPopular as non-null.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return FeedPopular(
            __typename = typename,
            postMainFeedFragment = postMainFeedFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedPopular) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // ItemsPageAdapter adds its fields to the same object after __typename.
        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
}
