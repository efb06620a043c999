/*
 * Reads a CurrentUserDiscussionsQuery.ThreadInitialComment in two passes over one object: first
 * the __typename, then, after rewinding, the comment fragment through CommentFieldAdapter. Writing
 * puts __typename and the fragment's fields side by side in the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery
import com.valvorix.core.core_network.fragment.CommentFieldAdapter

object TypenameFragmentAdapter41 : Adapter<CurrentUserDiscussionsQuery.ThreadInitialComment> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserDiscussionsQuery.ThreadInitialComment {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The typename is kept aside and checked only after the fragment read. With no __typename,
        // the fragment is still parsed before missingField raises the error.
        val typename = __typename
        // The fragment is read from the same object, so the reader starts over
        reader.rewind()
        // The fragment is read for any typename, with no possibleTypes check.
        val commentFragment = CommentFieldAdapter.fromJson(reader, customScalarAdapters)
        return CurrentUserDiscussionsQuery.ThreadInitialComment(
            __typename = typename ?: missingField(reader, "__typename"),
            commentFragment = commentFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserDiscussionsQuery.ThreadInitialComment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key precedes the fragment, so its fields merge into this object right after
        // __typename.
        CommentFieldAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
    }
}
