/*
 * Serializes the variables of an EditCommentMutation into a GraphQL input object, writing
 * commentId, objectId, objectClass and text as name/value pairs in that fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.EditCommentMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object CommentInputAdapter3 {
  fun write(
    writer: JsonWriter,
    value: EditCommentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only name/value pairs are written here, so the caller must already have opened the JSON
    // object on writer and must close it afterwards.
    writer.name("commentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("objectClass")
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
