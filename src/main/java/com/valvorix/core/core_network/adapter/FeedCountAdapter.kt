/*
 * Reads and writes the CurrentUserDiscussions object, which is made of an optional feed decoded by
 * PostsPageAdapter and a required unread discussions count. fromJson fills both locals as their
 * keys arrive, then insists the count was seen. toJson writes the two keys in list order and
 * leaves opening and closing the object to its caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery

object FeedCountAdapter : Adapter<CurrentUserDiscussionsQuery.CurrentUserDiscussions> {
    /**
     * Index 0 maps to feed and index 1 to unreadDiscussionsCount in the when below, so reordering
     * this list without the branches would swap the fields.
     */
    private val RESPONSE_NAMES = listOf("feed", "unreadDiscussionsCount")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CurrentUserDiscussionsQuery.CurrentUserDiscussions {
        var feed: CurrentUserDiscussionsQuery.Feed? = null
        var unreadDiscussionsCount: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> feed =
                    PostsPageAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                // IntAdapter is not wrapped in nullable(), so a JSON null here fails inside the
                // read rather than reaching the check below.
                1 -> unreadDiscussionsCount =
                    IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so a response without the count never yields an object, and past
        // this check the count is non-null.
        if (unreadDiscussionsCount == null) {
            missingField(reader, "unreadDiscussionsCount")
        }
        return CurrentUserDiscussionsQuery.CurrentUserDiscussions(
            feed = feed,
            unreadDiscussionsCount = unreadDiscussionsCount
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentUserDiscussionsQuery.CurrentUserDiscussions
    ) {
        writer.name("feed")
        PostsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
        writer.name("unreadDiscussionsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.unreadDiscussionsCount)
    }
}
