/*
 * Builds PostsFeedEditorialQuery.Feed from an object that carries __typename plus the fields of a
 * fragment read by ItemsPageAdapter. Reading makes two passes over the same object: the first
 * picks out __typename, and the second, after rewind, hands every field to the fragment adapter.
 * Writing mirrors this, putting __typename first and the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.PostsFeedEditorialQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter
import java.io.IOException

object TypenameFragmentAdapter48 : Adapter<PostsFeedEditorialQuery.Feed> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedEditorialQuery.Feed {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // The fragment is parsed before __typename is checked, so a missing __typename is reported
        // only after the fragment pass has finished.
        val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return PostsFeedEditorialQuery.Feed(
            __typename = __typename,
            postMainFeedFragment = postMainFeedFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsFeedEditorialQuery.Feed
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the fragment, so its fields sit beside __typename instead of
        // under a nested key.
        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
