/*
 * Parses the initial comment of a discussion thread for DiscussionCommentsQuery in two passes over
 * the same JSON object. The first pass picks out __typename; the reader is then rewound, and
 * CommentFieldAdapter reads the comment fragment's fields from that same object. Writing mirrors
 * this by putting __typename and the fragment's fields side by side in one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.DiscussionCommentsQuery
import com.valvorix.core.core_network.fragment.CommentFieldAdapter
import java.io.IOException

object TypenameFragmentAdapter : com.apollographql.apollo3.api.Adapter<DiscussionCommentsQuery.DiscussionCommentsThreadInitialComment> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): DiscussionCommentsQuery.DiscussionCommentsThreadInitialComment {
        var pTypename: kotlin.String? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> pTypename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields live in the same object, so read it again from the start
        reader.rewind()
        // This call must come after rewind, since otherwise CommentFieldAdapter would start at the
        // end of the object; it relies on the reader supporting rewind.
        val fragment0 = CommentFieldAdapter.fromJson(reader, customScalarAdapters)
        return DiscussionCommentsQuery.DiscussionCommentsThreadInitialComment(
            __typename = pTypename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
            commentFragment = fragment0
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: DiscussionCommentsQuery.DiscussionCommentsThreadInitialComment
    ) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object right after __typename, not under a key of
        // their own.
        CommentFieldAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
    }
}
