/*
 * Converts the comment-creation mutation's response data between JSON and
 * CreateCommentMutation.Data. Its only field, commentsMutations, may be null. Both reading and
 * writing pass that field to CreateAdapter, wrapped as a nullable object, so the nested shape is
 * handled entirely there.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.CreateCommentMutation

internal object CommentsMutationsAdapter2 : Adapter<CreateCommentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommentMutation.Data {
        var _commentsMutations: CreateCommentMutation.CommentsMutations? = null
        while (true) {
            // selectName maps the next known key to its index in RESPONSE_NAMES, so 0 means
            // commentsMutations. Any other result ends the loop, and the collected value is then
            // used to build Data.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _commentsMutations = CreateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateCommentMutation.Data(
        commentsMutations = _commentsMutations
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommentMutation.Data) {
        writer.name("commentsMutations")
        CreateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.commentsMutations)
    }

    private val RESPONSE_NAMES = listOf(
    "commentsMutations"
    )
}
