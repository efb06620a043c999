package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.EditCommentMutation.EditCommentCommentsMutations
import com.valvorix.core.core_network.EditCommentMutation.EditCommentData

/**
 * Reads the edit-comment result. A null or absent "commentsMutations" gives null and raises no
 * error.
 */
object CommentsMutationsAdapter3 : Adapter<EditCommentData> {
    private val RESPONSE_NAMES = listOf("commentsMutations")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditCommentData {
        var _commentsMutations: EditCommentCommentsMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _commentsMutations = EditTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EditCommentData(_commentsMutations)
    }

    /**
     * A null value is written as a JSON null under "commentsMutations".
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditCommentData) {
        writer.name("commentsMutations")
        EditTextAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.commentsMutations)
    }
}
