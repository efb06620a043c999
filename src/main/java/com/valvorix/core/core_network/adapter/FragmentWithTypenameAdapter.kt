/*
 * Maps the googleSignin result of GoogleAuthMutation, whose JSON object carries __typename beside
 * the flattened fields of a fragment read by NewUserSessionAdapter. fromJson reads the typename,
 * rewinds, and passes the same object to that adapter. toJson writes both parts into one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GoogleAuthMutation
import com.valvorix.core.core_network.fragment.NewUserSessionAdapter

public object FragmentWithTypenameAdapter : Adapter<GoogleAuthMutation.GoogleSignin> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GoogleAuthMutation.GoogleSignin {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    val authResult = NewUserSessionAdapter.fromJson(reader, customScalarAdapters)
    // The fragment is parsed before the typename is checked, so a missing __typename still throws
    // through missingField.
    return GoogleAuthMutation.GoogleSignin(
      __typename = typename ?: missingField(reader, "__typename"),
      authResult = authResult
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleAuthMutation.GoogleSignin,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    NewUserSessionAdapter.toJson(writer, customScalarAdapters, value.authResult)
  }
}
