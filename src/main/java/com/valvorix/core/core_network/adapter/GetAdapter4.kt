/*
 * Reads and writes ProfileQuery.UserQueries, an object whose single required field get is handed
 * to TypenameFragmentPairAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ProfileQuery

public object GetAdapter4 : Adapter<ProfileQuery.UserQueries> {
  private val RESPONSE_NAMES: List<String> = listOf("get")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileQuery.UserQueries {
    var get: ProfileQuery.Get? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object in memory, so its adapter can rewind and read it
        // more than once.
        0 -> get = TypenameFragmentPairAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the get key never appears, missingField throws rather than producing a UserQueries with
    // no value.
    return ProfileQuery.UserQueries(
      get = get ?: missingField(reader, "get")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileQuery.UserQueries,
  ) {
    writer.name("get")
    TypenameFragmentPairAdapter.obj(true).toJson(writer, customScalarAdapters, value.get)
  }
}
