/*
 * Converts GetUserCommentsQuery.User to and from JSON as its __typename together with the fields
 * that UserAdapter4 handles in the same object. Reading takes two passes over one object: a scan
 * that keeps only __typename, then a rewind and a full read by UserAdapter4. Writing emits
 * __typename and then UserAdapter4's fields, and the caller writes the enclosing braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetUserCommentsQuery
import com.valvorix.core.core_network.fragment.UserAdapter4

public object TypenameFragmentAdapter29 : Adapter<GetUserCommentsQuery.User> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserCommentsQuery.User {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind, UserAdapter4 would start after the last field. If __typename never
    // appeared, missingField throws only after UserAdapter4 has read the object.
    reader.rewind()
    val userShortDataFragment = UserAdapter4.fromJson(reader, customScalarAdapters)
    return GetUserCommentsQuery.User(
      __typename = __typename ?: missingField(reader, "__typename"),
      userShortDataFragment = userShortDataFragment,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserCommentsQuery.User,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    UserAdapter4.toJson(writer, customScalarAdapters, value.userShortDataFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
