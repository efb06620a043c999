/*
 * Maps a user with two required string fields, id and name, to and from JSON. fromJson accepts the
 * keys in either order. toJson writes id first and then name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetBestPostsQuery.User

object `IdNameAdapter2` : Adapter<User> {
  private val responseNames = listOf<String>(
    "id",
    "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
    var id: String? = null
    var name: String? = null
    // The index returned by selectName follows the order of responseNames, so 0 is id and 1 is
    // name. Adding a field means extending both the list and this when, with matching positions.
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each field is checked on its own, so a response carrying only id still fails, with name
    // reported as missing.
    return User(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
