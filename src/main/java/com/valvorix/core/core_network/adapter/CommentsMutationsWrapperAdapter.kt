/*
 * Converts the data of DeleteCommentMutation to and from JSON. Its single nullable field,
 * commentsMutations, is handed to DeleteWrapperAdapter, which reads and writes it as a nested
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteCommentMutation
import com.valvorix.core.core_network.DeleteCommentMutation.CommentsMutations

object CommentsMutationsWrapperAdapter : Adapter<DeleteCommentMutation.Data> {
    private val RESPONSE_NAMES = listOf("commentsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommentMutation.Data {
        var commentsMutations: CommentsMutations? = null
        // A repeated commentsMutations key overwrites the earlier value, so the last occurrence
        // wins, and a missing key leaves the field null with no error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            commentsMutations = DeleteWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return DeleteCommentMutation.Data(
            commentsMutations = commentsMutations
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCommentMutation.Data) {
        writer.name("commentsMutations")
        // The key is always written, with JSON null when commentsMutations is null.
        DeleteWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.commentsMutations)
    }
}
