/*
 * Converts the data object of GoogleAuthMutation to and from JSON, with one optional field,
 * authMutations, whose nested object GoogleSigninAdapter reads and writes. Neither fromJson nor
 * writeValue opens or closes a JSON object: they only read or write the named field, so the caller
 * must already be inside the enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GoogleAuthMutation

public object AuthMutationsAdapter4 : Adapter<GoogleAuthMutation.Data> {
  private val RESPONSE_KEYS: List<String> = listOf("authMutations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GoogleAuthMutation.Data {
    var `authMutations`: GoogleAuthMutation.AuthMutations? = null
    while (true) {
      // selectName gives 0 for the one listed key and -1 once no listed key remains, which exits
      // the loop; other keys are skipped by the reader.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> `authMutations` =
            GoogleSigninAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key and an explicit JSON null both leave authMutations null rather than failing.
    return GoogleAuthMutation.Data(
        authMutations = `authMutations`
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: GoogleAuthMutation.Data) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: GoogleAuthMutation.Data
  ) {
    writer.name("authMutations")
    GoogleSigninAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.authMutations)
  }}
