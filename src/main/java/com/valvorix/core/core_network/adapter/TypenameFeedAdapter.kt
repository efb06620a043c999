/*
 * Converts the Feed object of the team tag posts feed query. That object holds a __typename plus
 * every field of a post feed fragment parsed by ItemsPageAdapter. Parsing takes two passes over
 * one JSON object: a loop that keeps only __typename, then, after a rewind, the fragment adapter
 * reading the whole object again. Writing mirrors this by emitting __typename and then the
 * fragment's fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object TypenameFeedAdapter :
    Adapter<FootballTeamTagPostsFeedQuery.Feed> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FootballTeamTagPostsFeedQuery.Feed {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        // Because the reader was rewound, ItemsPageAdapter sees __typename as well as its own
        // fields. Without the rewind it would start where the first pass ended.
        val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws when __typename never appeared, even though the fragment has already
        // been parsed.
        return FootballTeamTagPostsFeedQuery.Feed(
            __typename = typename ?: missingField(reader, "__typename"),
            postMainFeedFragment = postMainFeedFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FootballTeamTagPostsFeedQuery.Feed,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FootballTeamTagPostsFeedQuery.Feed,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields follow __typename inside the same object and have no key of their
        // own.
        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }

    private val responseNames = listOf("__typename")
}
