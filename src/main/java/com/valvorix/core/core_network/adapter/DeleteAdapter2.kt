/*
 * Converts the result of a comment delete mutation, a single nullable Boolean under "delete",
 * between JSON and CommentsMutations. The reader must already be inside the object, and toJson
 * adds only the name and its value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.DeleteUserCommentMutation

object DeleteAdapter2 : Adapter<DeleteUserCommentMutation.CommentsMutations> {

    private val RESPONSE_NAMES = listOf("delete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserCommentMutation.CommentsMutations {

        var _delete: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _delete = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent "delete" and a null one are not told apart, since both give delete = null,
        // while true or false pass through unchanged.
        return DeleteUserCommentMutation.CommentsMutations(
            delete = _delete
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserCommentMutation.CommentsMutations) {
        writer.name("delete")
        // Writes JSON null when delete is null, so the key is always present in the output.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.delete)
    }
}
