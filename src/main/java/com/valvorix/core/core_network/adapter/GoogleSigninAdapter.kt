/*
 * Converts GoogleAuthMutation.AuthMutations to and from JSON through its one required field,
 * googleSignin, whose nested object FragmentWithTypenameAdapter handles. Both methods read or
 * write only a name and its value, inside a JSON object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GoogleAuthMutation

public object GoogleSigninAdapter : Adapter<GoogleAuthMutation.AuthMutations> {
  private val rootKeys: List<String> = listOf("googleSignin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GoogleAuthMutation.AuthMutations {
    var googleSignin: GoogleAuthMutation.GoogleSignin? = null
    loop@ while (true) {
      when (reader.selectName(rootKeys)) {
        // obj(true) buffers the nested object first and gives the inner adapter a reader over the
        // buffered copy.
        0 -> googleSignin =
            FragmentWithTypenameAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // A response that lacks googleSignin fails through missingField.
    return GoogleAuthMutation.AuthMutations(
      googleSignin = googleSignin ?: missingField(reader, "googleSignin")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value_: GoogleAuthMutation.AuthMutations,
  ) {
    writer.name("googleSignin")
    FragmentWithTypenameAdapter.obj(true).toJson(writer, customScalarAdapters,
        value_.googleSignin)
  }
}
