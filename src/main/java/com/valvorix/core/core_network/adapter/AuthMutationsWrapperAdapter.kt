/*
 * Converts FirebaseAuthMutation data between JSON and Kotlin, and its only field is authMutations.
 * The nested object is handled by FirebaseSigninDataAdapter, wrapped by obj() for the object's
 * braces and by nullable() for a JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FirebaseAuthMutation

object AuthMutationsWrapperAdapter : Adapter<FirebaseAuthMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("authMutations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FirebaseAuthMutation.Data {
    var _authMutations: FirebaseAuthMutation.AuthMutations? = null
    // selectName gives 0 for authMutations, and any other result ends the loop, leaving the field
    // null if the key never came.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _authMutations =
            FirebaseSigninDataAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return FirebaseAuthMutation.Data(
      authMutations = _authMutations
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FirebaseAuthMutation.Data,
  ) {
    writer.name("authMutations")
    // A null authMutations is written as an explicit JSON null, not left out.
    FirebaseSigninDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.authMutations)
  }
}
