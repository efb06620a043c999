/*
 * Writes the delete-comment mutation's three variables as name/value pairs into a JSON object the
 * caller has already opened. Nothing is read back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.DeleteCommentMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object CommentWriter {
    // All variables are written regardless of the flag
    fun writeComment(writer: JsonWriter, value: DeleteCommentMutation, customScalarAdapters: CustomScalarAdapters, withComment: Boolean) {
        writer.name("commentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("objectClass")
        // objectClass goes through ObjectClassAdapter rather than StringAdapter, so its JSON form
        // is set by that adapter.
        ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    }
}
