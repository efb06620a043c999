/*
 * Builds ThreadInitialComment of DiscussionMainInfoQuery from one JSON object in two passes. The
 * first pass reads __typename; after a rewind, CommentFieldAdapter reads the whole object again
 * into commentFragment. toJson writes __typename and then lets CommentFieldAdapter add its own
 * fields to the same object, so both parts share one JSON object instead of nesting.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.DiscussionMainInfoQuery
import com.valvorix.core.core_network.DiscussionMainInfoQuery.ThreadInitialComment
import com.valvorix.core.core_network.fragment.CommentFieldAdapter

object TypedFragmentAdapter4 : Adapter<DiscussionMainInfoQuery.ThreadInitialComment> {

    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadInitialComment {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // Because of the rewind above, CommentFieldAdapter starts again at the first field of the
        // object. This needs a reader that can rewind, such as the buffered one that obj(true)
        // supplies.
        val commentFragment = CommentFieldAdapter.fromJson(reader, customScalarAdapters)
        return ThreadInitialComment(
            __typename = typename ?: missingField(reader, "__typename"),
            commentFragment = commentFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThreadInitialComment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        CommentFieldAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
    }
}
