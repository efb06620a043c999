/*
 * Parses the feed object of CommentListQuery into its __typename plus a fragment that
 * PagedItemsAdapter reads from the same JSON object. fromJson goes over the object twice through
 * rewind, so the caller must hand it a reader that can rewind, such as the one a buffered
 * obj(true) supplies. writeValue emits __typename and then the fragment's fields into one flat
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.CommentListQuery
import com.valvorix.core.core_network.fragment.PagedItemsAdapter

object TypenameFragmentAdapter3 : Adapter<CommentListQuery.Feed> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentListQuery.Feed {
        var __typename: String? = null
        // The first pass reads only __typename.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read from the same object, so start over from its beginning
        reader.rewind()
        val commentsFeedFragment = PagedItemsAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked only after the fragment has been parsed, so a missing typename
        // throws even when the fragment read succeeded.
        return CommentListQuery.Feed(
            __typename = __typename ?: missingField(reader, "__typename"),
            commentsFeedFragment = commentsFeedFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentListQuery.Feed,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentListQuery.Feed,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object rather than nesting under a
        // key of their own.
        PagedItemsAdapter.toJson(writer, customScalarAdapters, value.commentsFeedFragment)
    }
}
