/*
 * Maps the match broadcast's Get object to and from JSON as a __typename field plus the broadcast
 * fragment, which MessagesPageAdapter reads and writes. The fragment is read after the reader is
 * rewound to the object's start, and it is written straight after __typename in the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchBroadcastQuery.Get
import com.valvorix.core.core_network.fragment.MessagesPageAdapter

object `TypenameFragmentAdapter39` : Adapter<Get> {
  private val responseNames = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Get {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the fragment fields from the start of the same object
    reader.rewind()
    // The local value named messagesPageAdapter holds the parsed fragment, not an adapter, and
    // becomes broadcastFragment below.
    val messagesPageAdapter = `MessagesPageAdapter`.fromJson(reader, customScalarAdapters)
    // __typename is validated last, so a missing one fails the parse after the fragment has
    // already been read.
    return Get(
      __typename = __typename ?: missingField(reader, "__typename"),
      broadcastFragment = messagesPageAdapter
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Get
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The same adapter serves both directions, so the fields it reads after the rewind are the
    // ones it writes here.
    `MessagesPageAdapter`.toJson(writer, customScalarAdapters, value.broadcastFragment)
  }
}
