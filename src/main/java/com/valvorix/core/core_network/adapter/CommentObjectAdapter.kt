/*
 * Serializes the comment-deletion mutation's variables into a JSON writer as three name/value
 * pairs, in this order: comment ID, object ID and object class. Nothing here begins or ends a JSON
 * object, so the caller must already have opened the enclosing object before calling
 * writeCommentObject.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.DeleteUserCommentMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object CommentObjectAdapter {
    fun writeCommentObject(
        writer: JsonWriter,
        value: DeleteUserCommentMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("commentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("objectClass")
        ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    }
}
