/*
 * Converts the delete-comment mutation's response between JSON and DeleteUserCommentMutation.Data,
 * whose one required field "adminMutations" is a nested object. Reading scans the top-level
 * object's names and hands the value of "adminMutations" to CommentsMutationsAdapter, wrapped by
 * obj(). It fails if that field never appeared. Writing emits the same name followed by the nested
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteUserCommentMutation

object AdminMutationsAdapter : Adapter<DeleteUserCommentMutation.Data> {
    private val RESPONSE_NAMES = listOf("adminMutations")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteUserCommentMutation.Data {
        var adminMutations: DeleteUserCommentMutation.AdminMutations? = null
        // The loop runs until selectName returns anything other than 0. That happens once no name
        // from RESPONSE_NAMES remains in the object. If the name occurs twice, the later value
        // overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> adminMutations = CommentsMutationsAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // A null here means the field was absent, and missingField throws instead of building
        // Data.
        return DeleteUserCommentMutation.Data(
            adminMutations ?: missingField(reader, "adminMutations")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteUserCommentMutation.Data
    ) {
        writer.name("adminMutations")
        CommentsMutationsAdapter.obj().toJson(writer, customScalarAdapters, value.adminMutations)
    }
}
