/*
 * Reads and writes the mutation wrapper object of the comment-edit mutation, which holds one
 * optional editText field decoded by IdAdapter9. Reading walks the object's names and keeps only
 * editText, while writing emits that key through the same wrapped adapter, so the output has the
 * same shape as the input.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.EditCommentMutation

object EditTextAdapter : Adapter<EditCommentMutation.CommentsMutations> {
    private val RESPONSE_NAMES = listOf("editText")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EditCommentMutation.CommentsMutations {

        var _editText: EditCommentMutation.EditText? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the nested object's braces around IdAdapter9, and nullable() turns
                // a JSON null into a null editText rather than failing.
                0 -> _editText = IdAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return EditCommentMutation.CommentsMutations(
            editText = _editText
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EditCommentMutation.CommentsMutations
    ) {
        writer.name("editText")
        IdAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.editText)
    }
}
