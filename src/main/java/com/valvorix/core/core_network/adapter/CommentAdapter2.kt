/*
 * Converts the ParentComment of the user comments query between JSON and its Kotlin object.
 * fromJson takes the three fields in whatever order they arrive, and toJson writes them back in a
 * fixed order. The nested user object is handed to TypenameFragmentAdapter27 in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetUserCommentsQuery.ParentComment
import com.valvorix.core.core_network.GetUserCommentsQuery.User1

object CommentAdapter2 : Adapter<ParentComment> {
  private val RESPONSE_NAMES = listOf("text", "isDeleted", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParentComment {
    var text: String? = null
    var isDeleted: Boolean? = null
    var user: User1? = null
    // Keeps looping until selectName stops returning an index into RESPONSE_NAMES, which means the
    // object's fields are used up.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the whole user object before TypenameFragmentAdapter27 reads it, so
        // the inner adapter can read it more than once.
        2 -> user = TypenameFragmentAdapter27.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required, because missingField throws when one never appeared, so a
    // partial comment fails instead of returning.
    return ParentComment(
      text = text ?: missingField(reader, "text"),
      isDeleted = isDeleted ?: missingField(reader, "isDeleted"),
      user = user ?: missingField(reader, "user")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParentComment,
  ) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("isDeleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
    writer.name("user")
    TypenameFragmentAdapter27.obj(true).toJson(writer, customScalarAdapters, value.user)
  }
}
