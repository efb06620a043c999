/*
 * Decodes ParentCommentFragment.User by reading the same object twice: first for its __typename,
 * then, after a rewind, for the user fragment fields through UserAdapter4. toJson mirrors this by
 * writing __typename and then whatever UserAdapter4 writes, both into one JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object UnionTypeFragmentAdapter : Adapter<ParentCommentFragment.User> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ParentCommentFragment.User {
    var _typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind moves the reader back to the start of the object, so UserAdapter4 sees every field,
    // including those the loop above passed over. This depends on the reader allowing a rewind.
    reader.rewind()
    // The fragment is read before the typename is checked
    val _userShortDataFragment = UserAdapter4.fromJson(reader, customScalarAdapters)
    return ParentCommentFragment.User(
      __typename = _typename ?: missingField(reader, "__typename"),
      userShortDataFragment = _userShortDataFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParentCommentFragment.User,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so the fragment's fields land in the same object beside
    // __typename, which matches how fromJson reads them from a single object.
    UserAdapter4.toJson(writer, customScalarAdapters, value.userShortDataFragment)
  }
}
