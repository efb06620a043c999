/*
 * Converts the data of AuthWhenFirebaseFailedMutation between JSON and its Kotlin type, and its
 * only field is authMutations. Both directions pass that field's object to
 * EmailPasswordSigninWrapperAdapter. The obj() wrapper handles the object's braces, and nullable()
 * maps a JSON null to a Kotlin null and back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.AuthWhenFirebaseFailedMutation

object AuthMutationsAdapter3 : Adapter<AuthWhenFirebaseFailedMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("authMutations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthWhenFirebaseFailedMutation.Data {
    // This stays null when the response has no authMutations key or holds null there. Data takes
    // it as is, so no missingField check follows.
    var _authMutations: AuthWhenFirebaseFailedMutation.AuthMutations? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _authMutations =
            EmailPasswordSigninWrapperAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AuthWhenFirebaseFailedMutation.Data(
      authMutations = _authMutations
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthWhenFirebaseFailedMutation.Data,
  ) {
    writer.name("authMutations")
    EmailPasswordSigninWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.authMutations)
  }
}
