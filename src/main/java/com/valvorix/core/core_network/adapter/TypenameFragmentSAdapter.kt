/*
 * Converts FootballNewsFeedQuery.Feed, which pairs a required "__typename" with
 * newsMainFeedFragment. PaginatedItemsAdapter2 parses that fragment from the same JSON object
 * rather than a nested one. Parsing takes two passes: this adapter's loop for "__typename", then a
 * rewind so the fragment adapter can read the object from its first field. Output writes
 * "__typename" and then lets the fragment adapter append its fields to the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.FootballNewsFeedQuery
import com.valvorix.core.core_network.fragment.PaginatedItemsAdapter2

object TypenameFragmentSAdapter : Adapter<FootballNewsFeedQuery.Feed> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FootballNewsFeedQuery.Feed {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object, so start over
        reader.rewind()
        // Without the rewind, the fragment adapter would start where the first loop stopped and
        // miss the fields already passed over.
        val newsMainFeedFragment = PaginatedItemsAdapter2.fromJson(reader, customScalarAdapters)

        return FootballNewsFeedQuery.Feed(
            typename ?: missingField(reader, "__typename"),
            newsMainFeedFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FootballNewsFeedQuery.Feed
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // This writes into the object the caller began, after "__typename", with no nested object
        // of its own. The caller is responsible for beginning and ending that object.
        PaginatedItemsAdapter2.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
}
