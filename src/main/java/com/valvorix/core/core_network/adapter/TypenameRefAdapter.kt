/*
 * Reads and writes the DiscussionCommentsFeed object of DiscussionCommentsQuery, made of its
 * __typename and a fragment that CommentsFeedFragmentAdapter reads from the same JSON object. The
 * first pass collects only __typename; the fragment adapter then reads the rewound object a second
 * time.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.DiscussionCommentsQuery
import com.valvorix.core.core_network.fragment.CommentsFeedFragmentAdapter

object TypenameRefAdapter : Adapter<DiscussionCommentsQuery.DiscussionCommentsFeed> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionCommentsQuery.DiscussionCommentsFeed {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        // The fragment value is built before the __typename check below, so a response missing
        // __typename is rejected only after the fragment pass has run.
        val commentsFeedFragment = CommentsFeedFragmentAdapter.fromJson(reader, customScalarAdapters)
        return DiscussionCommentsQuery.DiscussionCommentsFeed(
            __typename = typename ?: missingField(reader, "__typename"),
            commentsFeedFragment = commentsFeedFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscussionCommentsQuery.DiscussionCommentsFeed
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter writes its keys straight into the object that already holds
        // __typename, with no separate name() before it, so the written JSON stays flat like the
        // JSON that was read.
        CommentsFeedFragmentAdapter.toJson(writer, customScalarAdapters, value.commentsFeedFragment)
    }
}
