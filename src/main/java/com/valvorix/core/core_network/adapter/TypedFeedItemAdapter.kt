/*
 * Decodes the userFirstComment object of CurrentUserDiscussionsQuery into its __typename plus a
 * comment fragment parsed by CommentFieldAdapter. The object is read twice: once to pick out
 * __typename, then again from its start after a rewind, so the fragment adapter sees all fields.
 * Writing puts __typename first and then the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery.UserFirstComment
import com.valvorix.core.core_network.fragment.CommentFieldAdapter

object TypedFeedItemAdapter : Adapter<UserFirstComment> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFirstComment {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, CommentFieldAdapter would start after the names the loop has already
        // consumed.
        reader.rewind()
        val commentFragment = CommentFieldAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws only after the fragment has been parsed.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return UserFirstComment(
            __typename = __typename,
            commentFragment = commentFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFirstComment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CommentFieldAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
    }
}
