/*
 * Reads and writes the feed object of MultipleTagNewsFeedQuery, which pairs its __typename with a
 * news-feed fragment that PaginatedItemsAdapter2 parses from the very same JSON object. fromJson
 * makes two passes: it scans for __typename first, and after rewinding it lets the fragment
 * adapter read the object again. writeValue writes __typename and then passes the same writer to
 * the fragment adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery
import com.valvorix.core.core_network.fragment.PaginatedItemsAdapter2

object TypedExtraFragmentAdapter : Adapter<MultipleTagNewsFeedQuery.Feed> {
    /**
     * Only __typename is picked out in the first pass; the fragment's own fields are left for the
     * second pass.
     */
    private val KEYS = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MultipleTagNewsFeedQuery.Feed {
        var feed_typename: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> feed_typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __typename = feed_typename

        // The fragment is read from the start of the same object
        reader.rewind()
        // The fragment is parsed before __typename is checked, so an object without __typename
        // still goes through PaginatedItemsAdapter2 and only then fails in missingField.
        val newsMainFeedFragment = PaginatedItemsAdapter2.fromJson(reader, customScalarAdapters)

        return MultipleTagNewsFeedQuery.Feed(
            __typename = __typename ?: missingField(reader, "__typename"),
            newsMainFeedFragment = newsMainFeedFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MultipleTagNewsFeedQuery.Feed
    ) {
        writeValue(writer, customScalarAdapters,value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MultipleTagNewsFeedQuery.Feed
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key name is written before this call, so the fragment adapter writes straight after
        // the __typename entry.
        PaginatedItemsAdapter2.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
}
