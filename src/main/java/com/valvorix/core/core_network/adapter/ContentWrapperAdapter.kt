/*
 * Reads and writes the SuperTop object of MainFeedFirstLoadWithSportsQuery as a __typename plus
 * fragment fields handled by ItemsPageAdapter. fromJson first scans for __typename, then rewinds
 * so the fragment adapter reads the same object from its first key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.MainFeedFirstLoadWithSportsQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object ContentWrapperAdapter : Adapter<MainFeedFirstLoadWithSportsQuery.SuperTop> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadWithSportsQuery.SuperTop {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The scan for __typename may have moved past fields the fragment needs, so the reader
        // must be able to return to the start of the current object.
        reader.rewind()
        val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes missingField throw, but only after the fragment has already
        // been parsed.
        return MainFeedFirstLoadWithSportsQuery.SuperTop(
            __typename = typename ?: missingField(reader, "__typename"),
            postMainFeedFragment = postMainFeedFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadWithSportsQuery.SuperTop) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object, with no key or nested object
        // of their own.
        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
}
