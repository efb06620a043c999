/*
 * Reads a comment's user object in two passes. It takes __typename first, then, after rewind(),
 * reads the full object again through UnionMemberAdapter, which requires a rewindable reader.
 * toJson writes __typename followed by the fragment's keys in the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object CommentUserAdapters : Adapter<CommentFragment.User> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment.User {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // This rewind lets UnionMemberAdapter read the object from its first key, including
        // __typename.
        reader.rewind()
        val userShortDataFragment = UnionMemberAdapter.fromJson(reader, customScalarAdapters)

        // The fragment is always non-null here, and only a missing __typename stops construction
        // via missingField.
        return CommentFragment.User(
            __typename = __typename ?: missingField(reader, "__typename"),
            userShortDataFragment = userShortDataFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentFragment.User) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UnionMemberAdapter.toJson(writer, customScalarAdapters, value.userShortDataFragment)
    }
}
