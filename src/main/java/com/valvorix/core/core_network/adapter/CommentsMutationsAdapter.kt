/*
 * Converts the AdminMutations object of DeleteUserCommentMutation between JSON and its Kotlin
 * class. The one nested field is handed to DeleteAdapter2, wrapped with obj() so the nested braces
 * are read and written. fromJson requires commentsMutations to be present, and toJson writes that
 * same single field, so the two methods mirror each other.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteUserCommentMutation
import com.valvorix.core.core_network.DeleteUserCommentMutation.AdminMutations
import com.valvorix.core.core_network.DeleteUserCommentMutation.CommentsMutations

object CommentsMutationsAdapter : Adapter<DeleteUserCommentMutation.AdminMutations> {

    private val fieldNames = listOf("commentsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdminMutations {
        var commentsMutations: CommentsMutations? = null

        // The loop runs until selectName returns anything other than the one listed index. A
        // duplicate key returns 0 again and overwrites the earlier value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                // DeleteAdapter produces the CommentsMutations value held under
                // this name.
                0 -> commentsMutations = DeleteAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AdminMutations(
            commentsMutations = commentsMutations ?: missingField(reader, "commentsMutations")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserCommentMutation.AdminMutations) {
        writer.name("commentsMutations")
        DeleteAdapter2.obj().toJson(writer, customScalarAdapters, value.commentsMutations)
    }
}
