/*
 * Reads and writes the object that holds a created comment under the single key "create", and
 * hands the nested object to JTypenameFragmentAdapter in both directions. fromJson expects the
 * reader to be inside the enclosing object already, and toJson writes only the name and its value,
 * so the caller's obj() wrapper opens and closes the braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.CreateCommentMutation

object CreateAdapter : Adapter<CreateCommentMutation.CommentsMutations> {

    private val RESPONSE_NAMES = listOf("create")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.CommentsMutations {

        var _create: CreateCommentMutation.Create? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so that JTypenameFragmentAdapter can read it
                // more than once, and toJson uses the same buffered wrapper.
                0 -> _create = JTypenameFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField does not return, so an object without a "create" key fails the whole parse
        // and _create is non-null below.
        if (_create == null) {
            missingField(reader, "create")
        }

        return CreateCommentMutation.CommentsMutations(
            create = _create
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentMutation.CommentsMutations) {

        writer.name("create")
        JTypenameFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.create)
    }
}
