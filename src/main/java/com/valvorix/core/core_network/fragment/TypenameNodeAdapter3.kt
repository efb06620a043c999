/*
 * Splits one JSON object into a MessageEntry. A first loop keeps only __typename, and then
 * BroadcastMessageAdapter2 reads the same object in full. toJson writes __typename followed by
 * that adapter's fields into the same object, so the fragment gets no nested object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

/** Reads and writes [BroadcastFragment.MessageEntry]: __typename plus BroadcastMessageFragment. */
object TypenameNodeAdapter3 : Adapter<BroadcastFragment.MessageEntry> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BroadcastFragment.MessageEntry {
    var __typename: String? = null
    while (true) {
      // Only index 0 can match; every other key is left for the second pass.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the same object again
    reader.rewind()
    val broadcastMessageFragment = BroadcastMessageAdapter2.fromJson(reader, customScalarAdapters)

    // __typename is checked after the fragment is read, so a missing typename fails only once the
    // fragment adapter has succeeded.
    return BroadcastFragment.MessageEntry(
      __typename = __typename ?: missingField(reader, "__typename"),
      broadcastMessageFragment = broadcastMessageFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BroadcastFragment.MessageEntry,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BroadcastMessageAdapter2.toJson(writer, customScalarAdapters, value.broadcastMessageFragment)
  }
}
