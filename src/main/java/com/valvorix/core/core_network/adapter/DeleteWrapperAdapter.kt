/*
 * Converts DeleteCommentMutation.CommentsMutations to and from JSON, holding one nullable delete
 * result. Both directions pass through ObjectIdAdapter2, wrapped with obj() for the nested object
 * and nullable() for a JSON null, and toJson simply forwards to write.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteCommentMutation

object DeleteWrapperAdapter: Adapter<DeleteCommentMutation.CommentsMutations> {
  private val RESPONSE_NAMES: List<String> = listOf("delete")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteCommentMutation.CommentsMutations {
    var delete: DeleteCommentMutation.Delete? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // selectName returns 0 for "delete". A JSON null there yields a null delete, and an absent
        // key also leaves it null because no missingField check follows.
        0 -> delete = ObjectIdAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteCommentMutation.CommentsMutations(
      delete = delete
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteCommentMutation.CommentsMutations,
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteCommentMutation.CommentsMutations,
  ) {
    writer.name("delete")
    ObjectIdAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.delete)
  }
}
