/*
 * Parses and writes ParentComment, which keeps the object's __typename next to the same object
 * read by CommentFragmentAdapter. The first loop reads only __typename. After the rewind,
 * CommentFragmentAdapter sees every key again, including __typename. When writing, __typename
 * comes first and the fragment adapter's fields follow in the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object TypenameFragmentAdapter9 : Adapter<ParentComment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParentComment {
    var __typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from the start
    reader.rewind()
    val parentCommentFragment = CommentFragmentAdapter.fromJson(reader, customScalarAdapters)
    // This check runs after CommentFragmentAdapter has parsed the object, so an error from the
    // fragment shows up before a missing __typename.
    if (__typename == null) missingField(reader, "__typename")
    return ParentComment(
      __typename = __typename,
      parentCommentFragment = parentCommentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParentComment
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CommentFragmentAdapter.toJson(writer, customScalarAdapters, value.parentCommentFragment)
  }
}
