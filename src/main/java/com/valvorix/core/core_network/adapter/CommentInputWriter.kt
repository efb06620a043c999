/*
 * Writes the variables of a CreateCommentMutation as JSON name and value pairs into an object the
 * caller has already opened. objectClass, objectId and text are written on every call, and
 * parentId is written only when it is set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.CreateCommentMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

/**
 * Comment input
 */
public object CommentInputWriter {
  public fun write(
    writer: JsonWriter,
    value: CreateCommentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("objectClass")
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)

    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)

    // An absent parentId leaves the key out, while Optional.Present(null) writes parentId as an
    // explicit JSON null, so these two cases reach the server differently.
    if (value.parentId is Optional.Present) {
      writer.name("parentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.parentId)
    }

    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
