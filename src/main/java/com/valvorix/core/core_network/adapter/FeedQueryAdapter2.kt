/*
 * Handles the discussionCommentsQueries object of DiscussionCommentsQuery, whose single nullable
 * field, feed, is decoded by TypenameRefAdapter. The inner adapter is wrapped in obj(true), which
 * buffers the feed object so nested adapters can rewind inside it. It is also wrapped in
 * nullable(), so a JSON null or an absent feed gives null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionCommentsQuery.DiscussionCommentsFeed
import com.valvorix.core.core_network.DiscussionCommentsQuery.DiscussionCommentsQueries

object FeedQueryAdapter2 : Adapter<DiscussionCommentsQueries> {
    private val RESPONSE_NAMES = listOf("feed")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionCommentsQueries {
        var _feed: DiscussionCommentsFeed? = null
        while (true) {
            // Any result other than 0 ends the loop, so an absent feed key leaves the field null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _feed = TypenameRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DiscussionCommentsQueries(_feed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionCommentsQueries) {
        writer.name("feed")
        TypenameRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
    }
}
